// Stand-in for AndEngine GLES2 (no sound device): a music that only keeps its playing, looping and volume state.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity
{
	public Music(final MusicManager pMusicManager, final String pAssetPath)
	{
	}
}
