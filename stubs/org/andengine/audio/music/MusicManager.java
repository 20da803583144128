// Stand-in for AndEngine GLES2 (no sound device): keeps the Music objects made through it.
package org.andengine.audio.music;

public class MusicManager
{
	public MusicManager()
	{
	}
}
