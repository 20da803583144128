// Stand-in for AndEngine GLES2 (no renderer): an entity that would spawn particles; it keeps its settings and spawns none.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;

public class ParticleSystem<T extends IEntity> extends Entity
{
	protected final IParticleEmitter mParticleEmitter;
	protected final float mRateMinimum;
	protected final float mRateMaximum;
	protected final int mParticlesMaximum;
	protected boolean mParticlesSpawnEnabled = true;
	private final List<IParticleInitializer<T>> mParticleInitializers = new ArrayList<IParticleInitializer<T>>();
	private final List<IParticleModifier<T>> mParticleModifiers = new ArrayList<IParticleModifier<T>>();

	public ParticleSystem(final IParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum)
	{
		super(0, 0);
		this.mParticleEmitter = pParticleEmitter;
		this.mRateMinimum = pRateMinimum;
		this.mRateMaximum = pRateMaximum;
		this.mParticlesMaximum = pParticlesMaximum;
	}

	public IParticleEmitter getParticleEmitter()
	{
		return this.mParticleEmitter;
	}

	public float getRateMinimum()
	{
		return this.mRateMinimum;
	}

	public float getRateMaximum()
	{
		return this.mRateMaximum;
	}

	public int getParticlesMaximum()
	{
		return this.mParticlesMaximum;
	}

	public boolean isParticlesSpawnEnabled()
	{
		return this.mParticlesSpawnEnabled;
	}

	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled)
	{
		this.mParticlesSpawnEnabled = pParticlesSpawnEnabled;
	}

	public void addParticleInitializer(final IParticleInitializer<T> pParticleInitializer)
	{
		this.mParticleInitializers.add(pParticleInitializer);
	}

	public void removeParticleInitializer(final IParticleInitializer<T> pParticleInitializer)
	{
		this.mParticleInitializers.remove(pParticleInitializer);
	}

	public List<IParticleInitializer<T>> getParticleInitializers()
	{
		return Collections.unmodifiableList(this.mParticleInitializers);
	}

	public void addParticleModifier(final IParticleModifier<T> pParticleModifier)
	{
		this.mParticleModifiers.add(pParticleModifier);
	}

	public void removeParticleModifier(final IParticleModifier<T> pParticleModifier)
	{
		this.mParticleModifiers.remove(pParticleModifier);
	}

	public List<IParticleModifier<T>> getParticleModifiers()
	{
		return Collections.unmodifiableList(this.mParticleModifiers);
	}

	/** Nothing is drawn, so no particle is ever spawned. */
	public int getParticlesAlive()
	{
		return 0;
	}
}
