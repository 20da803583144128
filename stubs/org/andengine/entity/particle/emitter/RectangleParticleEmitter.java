// Stand-in for AndEngine GLES2 (no renderer): emits from a rectangle given by its center and size.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter extends PointParticleEmitter
{
	protected float mWidth;
	protected float mHeight;

	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight)
	{
		super(pCenterX, pCenterY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth()
	{
		return this.mWidth;
	}

	public float getHeight()
	{
		return this.mHeight;
	}

	public void setSize(final float pWidth, final float pHeight)
	{
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}
}
