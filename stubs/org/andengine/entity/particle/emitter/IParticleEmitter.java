// Stand-in for AndEngine GLES2 (no renderer): where a particle system would place new particles.
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter
{
}
