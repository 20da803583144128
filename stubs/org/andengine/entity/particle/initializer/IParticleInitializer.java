// Stand-in for AndEngine GLES2 (no renderer): a setting given to each new particle; kept only as data here.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public interface IParticleInitializer<T extends IEntity>
{
}
