// Stand-in for AndEngine GLES2 (no renderer): an entity modifier adding a total change to one value.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueChangeModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueChangeEntityModifier extends BaseSingleValueChangeModifier<IEntity> implements IEntityModifier {
	public SingleValueChangeEntityModifier(final float pDuration, final float pValueChange, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pValueChange, pEntityModifierListener, pEaseFunction);
	}
}
