// Stand-in for AndEngine GLES2 (no renderer): the velocity range given to new particles.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class VelocityParticleInitializer<T extends IEntity> implements IParticleInitializer<T>
{
	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY)
	{
	}
}
