// Stand-in for AndEngine GLES2 (no renderer): does nothing for a number of seconds (its listener marks start and end).
package org.andengine.entity.modifier;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pEntityModifierListener);
	}
}
