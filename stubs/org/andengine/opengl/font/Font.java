// Stand-in for AndEngine GLES2 (no renderer): a typeface at a size and color, backed by a texture; nothing is rasterised.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font
{
	private final ITexture mTexture;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor)
	{
		this.mTexture = pTexture;
	}

	public void load()
	{
		this.mTexture.load();
	}

	public void unload()
	{
		this.mTexture.unload();
	}
}
