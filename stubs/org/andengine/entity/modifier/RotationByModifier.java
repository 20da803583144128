// Stand-in for AndEngine GLES2 (no renderer): turns an entity by some degrees from its current rotation, over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationByModifier extends SingleValueChangeEntityModifier {
	public RotationByModifier(final float pDuration, final float pRotation) {
		this(pDuration, pRotation, null, null);
	}

	public RotationByModifier(final float pDuration, final float pRotation, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pRotation, pEntityModifierListener, pEaseFunction);
	}

	@Override
	protected void onChangeValue(final float pSecondsElapsed, final IEntity pEntity, final float pRotation) {
		pEntity.setRotation(pEntity.getRotation() + pRotation);
	}
}
