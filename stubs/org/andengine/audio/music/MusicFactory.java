// Stand-in for AndEngine GLES2 (no sound device): makes a Music from an asset, which must exist.
package org.andengine.audio.music;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

public class MusicFactory
{
	private static String sAssetBasePath = "";

	/** @param pAssetBasePath empty or ending with a slash, e.g. "mfx/". */
	public static void setAssetBasePath(final String pAssetBasePath)
	{
		if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0)
		{
			sAssetBasePath = pAssetBasePath;
		}
		else
		{
			throw new IllegalStateException("pAssetBasePath must end with '/' or be empty.");
		}
	}

	/** @throws IOException when the asset cannot be opened. */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException
	{
		final String path = sAssetBasePath + pAssetPath;
		final InputStream in = pContext.getAssets().open(path);
		in.close();
		final Music music = new Music(pMusicManager, path);
		return music;
	}
}
