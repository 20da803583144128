// Stand-in for AndEngine GLES2 (no sound device): keeps the Music objects made through it.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager
{
	private final List<Music> mMusics = new ArrayList<Music>();

	public MusicManager()
	{
	}

	public synchronized void add(final Music pMusic)
	{
		this.mMusics.add(pMusic);
	}

	public synchronized boolean remove(final Music pMusic)
	{
		return this.mMusics.remove(pMusic);
	}

	public synchronized int getMusicCount()
	{
		return this.mMusics.size();
	}

	public synchronized void releaseAll()
	{
		for (final Music music : new ArrayList<Music>(this.mMusics))
		{
			music.release();
		}
	}
}
