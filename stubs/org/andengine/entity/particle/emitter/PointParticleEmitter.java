// Stand-in for AndEngine GLES2 (no renderer): emits from one point.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter implements IParticleEmitter
{
	protected float mCenterX;
	protected float mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY)
	{
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	@Override
	public float getCenterX()
	{
		return this.mCenterX;
	}

	@Override
	public float getCenterY()
	{
		return this.mCenterY;
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY)
	{
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}
}
