// Stand-in for AndEngine GLES2 (no sound device): keeps the Sound objects made through it.
package org.andengine.audio.sound;

public class SoundManager
{
	public SoundManager()
	{
	}
}
