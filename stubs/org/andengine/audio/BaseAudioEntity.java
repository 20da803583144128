// Stand-in for AndEngine GLES2 (no sound device): the state a Music or Sound keeps; nothing is heard.
package org.andengine.audio;

public abstract class BaseAudioEntity
{
	private boolean mPlaying;

	public void play()
	{
		this.mPlaying = true;
	}

	public void pause()
	{
		this.mPlaying = false;
	}

	public boolean isPlaying()
	{
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping)
	{
	}

	public void setVolume(final float pVolume)
	{
	}
}
