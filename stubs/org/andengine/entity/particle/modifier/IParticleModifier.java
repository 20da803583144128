// Stand-in for AndEngine GLES2 (no renderer): a change applied to living particles; kept only as data here.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T extends IEntity> extends IParticleInitializer<T>
{
}
