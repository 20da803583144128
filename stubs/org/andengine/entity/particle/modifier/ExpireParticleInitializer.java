// Stand-in for AndEngine GLES2 (no renderer): the lifetime range given to new particles, in seconds.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T>
{
	public ExpireParticleInitializer(final float pLifeTime)
	{
		this(pLifeTime, pLifeTime);
	}

	public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime)
	{
	}
}
