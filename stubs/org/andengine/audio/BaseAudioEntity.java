// Stand-in for AndEngine GLES2 (no sound device): the state a Music or Sound keeps; nothing is heard.
package org.andengine.audio;

public abstract class BaseAudioEntity
{
	private boolean mPlaying;
	private boolean mLooping;
	private boolean mReleased;
	private float mLeftVolume = 1.0f;
	private float mRightVolume = 1.0f;

	public void play()
	{
		this.assertNotReleased();
		this.mPlaying = true;
	}

	public void pause()
	{
		this.assertNotReleased();
		this.mPlaying = false;
	}

	public void resume()
	{
		this.assertNotReleased();
		this.mPlaying = true;
	}

	public void stop()
	{
		this.assertNotReleased();
		this.mPlaying = false;
	}

	public boolean isPlaying()
	{
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping)
	{
		this.assertNotReleased();
		this.mLooping = pLooping;
	}

	public boolean isLooping()
	{
		return this.mLooping;
	}

	public void setVolume(final float pVolume)
	{
		this.setVolume(pVolume, pVolume);
	}

	public void setVolume(final float pLeftVolume, final float pRightVolume)
	{
		this.assertNotReleased();
		this.mLeftVolume = pLeftVolume;
		this.mRightVolume = pRightVolume;
	}

	/** The mean of the left and right volume. */
	public float getVolume()
	{
		return (this.mLeftVolume + this.mRightVolume) * 0.5f;
	}

	public float getLeftVolume()
	{
		return this.mLeftVolume;
	}

	public float getRightVolume()
	{
		return this.mRightVolume;
	}

	public void release()
	{
		this.mPlaying = false;
		this.mReleased = true;
	}

	public boolean isReleased()
	{
		return this.mReleased;
	}

	protected void assertNotReleased()
	{
		if (this.mReleased)
		{
			throw new IllegalStateException(this.getClass().getSimpleName() + " already released.");
		}
	}
}
