// Stand-in for AndEngine GLES2 (no sound device): keeps the Sound objects made through it.
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager
{
	private final List<Sound> mSounds = new ArrayList<Sound>();

	public SoundManager()
	{
	}

	public synchronized void add(final Sound pSound)
	{
		this.mSounds.add(pSound);
	}

	public synchronized boolean remove(final Sound pSound)
	{
		return this.mSounds.remove(pSound);
	}

	public synchronized int getSoundCount()
	{
		return this.mSounds.size();
	}

	public synchronized void releaseAll()
	{
		for (final Sound sound : new ArrayList<Sound>(this.mSounds))
		{
			sound.release();
		}
	}
}
