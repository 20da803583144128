// Stand-in for AndEngine GLES2 (no renderer): emits from one point.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter implements IParticleEmitter
{
	public PointParticleEmitter(final float pCenterX, final float pCenterY)
	{
	}
}
