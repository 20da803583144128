// Stand-in for AndEngine GLES2 (no renderer): emits from a rectangle given by its center and size.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter extends PointParticleEmitter
{
	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight)
	{
		super(pCenterX, pCenterY);
	}
}
