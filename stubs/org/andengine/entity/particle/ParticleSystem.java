// Stand-in for AndEngine GLES2 (no renderer): an entity that would spawn particles; it keeps its settings and spawns none.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ParticleSystem<T extends IEntity> extends Entity
{
	public ParticleSystem(final IParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum)
	{
		super(0, 0);
	}

	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled)
	{
	}

	public void addParticleInitializer(final IParticleInitializer<T> pParticleInitializer)
	{
	}
}
