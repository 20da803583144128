// Stand-in for AndEngine GLES2 (no renderer): the acceleration range given to new particles.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class AccelerationParticleInitializer<T extends IEntity> implements IParticleInitializer<T>
{
	public AccelerationParticleInitializer(final float pAccelerationX, final float pAccelerationY)
	{
		this(pAccelerationX, pAccelerationX, pAccelerationY, pAccelerationY);
	}

	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY, final float pMaxAccelerationY)
	{
	}
}
