// Stand-in for AndEngine GLES2 (no renderer): moves an entity by (x, y) from wherever it is, over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveByModifier extends DoubleValueChangeEntityModifier {
	public MoveByModifier(final float pDuration, final float pX, final float pY) {
		this(pDuration, pX, pY, null, null);
	}

	public MoveByModifier(final float pDuration, final float pX, final float pY, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pX, pY, pEntityModifierListener, pEaseFunction);
	}

	@Override
	protected void onChangeValues(final float pSecondsElapsed, final IEntity pEntity, final float pX, final float pY) {
		pEntity.setPosition(pEntity.getX() + pX, pEntity.getY() + pY);
	}
}
