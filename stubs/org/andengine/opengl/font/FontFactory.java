// Stand-in for AndEngine GLES2 (no renderer): makes a Font on a new texture of the given size.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory
{
	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor)
	{
		final BitmapTextureAtlas texture = new BitmapTextureAtlas(pTextureManager, pTextureWidth, pTextureHeight, TextureOptions.DEFAULT);
		return new Font(pFontManager, texture, pTypeface, pSize, pAntiAlias, pColor);
	}
}
