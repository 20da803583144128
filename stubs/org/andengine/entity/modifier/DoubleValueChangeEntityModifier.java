// Stand-in for AndEngine GLES2 (no renderer): an entity modifier adding a total change to two values.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueChangeModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DoubleValueChangeEntityModifier extends BaseDoubleValueChangeModifier<IEntity> implements IEntityModifier {
	public DoubleValueChangeEntityModifier(final float pDuration, final float pValueChangeA, final float pValueChangeB, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pValueChangeA, pValueChangeB, pEntityModifierListener, pEaseFunction);
	}
}
