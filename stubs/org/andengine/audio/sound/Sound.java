// Stand-in for AndEngine GLES2 (no sound device): a sound that only keeps its playing, looping and volume state.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity
{
	public Sound(final SoundManager pSoundManager, final String pAssetPath)
	{
	}
}
