// Stand-in for AndEngine GLES2 (no renderer): a typeface at a size and color, backed by a texture; nothing is rasterised.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font
{
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor)
	{
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
		this.mAntiAlias = pAntiAlias;
		this.mColor = pColor;
	}

	public void load()
	{
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}

	public void unload()
	{
		this.mTexture.unload();
		this.mFontManager.unloadFont(this);
	}

	public ITexture getTexture()
	{
		return this.mTexture;
	}

	public Typeface getTypeface()
	{
		return this.mTypeface;
	}

	public float getSize()
	{
		return this.mSize;
	}

	public boolean isAntiAlias()
	{
		return this.mAntiAlias;
	}

	public int getColor()
	{
		return this.mColor;
	}
}
