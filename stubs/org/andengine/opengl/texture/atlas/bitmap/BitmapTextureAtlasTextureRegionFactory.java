// Stand-in for AndEngine GLES2 (no renderer): makes regions on a BitmapTextureAtlas from asset images, sized as the image.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory
{
	/** Reads the image's size from the asset; a missing or unreadable image throws an IllegalArgumentException. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pTextureX, final int pTextureY)
	{
		final String path = pAssetPath;
		final int[] size;
		try
		{
			size = readImageSize(pAssetManager, path);
		}
		catch (final IOException e)
		{
			throw new IllegalArgumentException("Failed loading Bitmap asset: " + path, e);
		}
		final TextureRegion region = new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
		pBitmapTextureAtlas.addTextureAtlasSource(region);
		return region;
	}

	private static int[] readImageSize(final AssetManager pAssetManager, final String pPath) throws IOException
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pPath))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0)
		{
			throw new IOException("Not a decodable image: " + pPath);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
