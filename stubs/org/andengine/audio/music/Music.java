// Stand-in for AndEngine GLES2 (no sound device): a music that only keeps its playing, looping and volume state.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity
{
	private final MusicManager mMusicManager;
	private final String mAssetPath;

	public Music(final MusicManager pMusicManager, final String pAssetPath)
	{
		this.mMusicManager = pMusicManager;
		this.mAssetPath = pAssetPath;
	}

	public MusicManager getMusicManager()
	{
		return this.mMusicManager;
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
		this.mMusicManager.remove(this);
	}
}
