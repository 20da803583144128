// Stand-in for AndEngine GLES2 (no renderer): the acceleration range given to new particles.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class AccelerationParticleInitializer<T extends IEntity> implements IParticleInitializer<T>
{
	private final float mMinAccelerationX;
	private final float mMaxAccelerationX;
	private final float mMinAccelerationY;
	private final float mMaxAccelerationY;

	public AccelerationParticleInitializer(final float pAccelerationX, final float pAccelerationY)
	{
		this(pAccelerationX, pAccelerationX, pAccelerationY, pAccelerationY);
	}

	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY, final float pMaxAccelerationY)
	{
		this.mMinAccelerationX = pMinAccelerationX;
		this.mMaxAccelerationX = pMaxAccelerationX;
		this.mMinAccelerationY = pMinAccelerationY;
		this.mMaxAccelerationY = pMaxAccelerationY;
	}

	public float getMinAccelerationX()
	{
		return this.mMinAccelerationX;
	}

	public float getMaxAccelerationX()
	{
		return this.mMaxAccelerationX;
	}

	public float getMinAccelerationY()
	{
		return this.mMinAccelerationY;
	}

	public float getMaxAccelerationY()
	{
		return this.mMaxAccelerationY;
	}
}
