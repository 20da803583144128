// Stand-in for AndEngine GLES2 (no renderer): the velocity range given to new particles.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class VelocityParticleInitializer<T extends IEntity> implements IParticleInitializer<T>
{
	private final float mMinVelocityX;
	private final float mMaxVelocityX;
	private final float mMinVelocityY;
	private final float mMaxVelocityY;

	public VelocityParticleInitializer(final float pVelocityX, final float pVelocityY)
	{
		this(pVelocityX, pVelocityX, pVelocityY, pVelocityY);
	}

	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY)
	{
		this.mMinVelocityX = pMinVelocityX;
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMinVelocityY = pMinVelocityY;
		this.mMaxVelocityY = pMaxVelocityY;
	}

	public float getMinVelocityX()
	{
		return this.mMinVelocityX;
	}

	public float getMaxVelocityX()
	{
		return this.mMaxVelocityX;
	}

	public float getMinVelocityY()
	{
		return this.mMinVelocityY;
	}

	public float getMaxVelocityY()
	{
		return this.mMaxVelocityY;
	}
}
