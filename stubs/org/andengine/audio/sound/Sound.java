// Stand-in for AndEngine GLES2 (no sound device): a sound that only keeps its playing, looping and volume state.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity
{
	private final SoundManager mSoundManager;
	private final String mAssetPath;

	public Sound(final SoundManager pSoundManager, final String pAssetPath)
	{
		this.mSoundManager = pSoundManager;
		this.mAssetPath = pAssetPath;
	}

	public SoundManager getSoundManager()
	{
		return this.mSoundManager;
	}

	/** The asset path it was made from, base path included. */
	public String getAssetPath()
	{
		return this.mAssetPath;
	}

	@Override
	public void release()
	{
		super.release();
		this.mSoundManager.remove(this);
	}
}
