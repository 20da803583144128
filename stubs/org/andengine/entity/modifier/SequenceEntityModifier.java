// Stand-in for AndEngine GLES2 (no renderer): runs entity modifiers one after another; leftover time carries to the next one.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.SequenceModifier;

public class SequenceEntityModifier extends SequenceModifier<IEntity> implements IEntityModifier {
	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}
}
