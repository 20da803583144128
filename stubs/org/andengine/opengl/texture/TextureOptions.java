// Stand-in for AndEngine GLES2 (no renderer): filtering, wrapping and alpha settings of a texture, kept as plain values.
package org.andengine.opengl.texture;

public class TextureOptions
{
	public static final TextureOptions NEAREST = new TextureOptions(false, false, false);
	public static final TextureOptions BILINEAR = new TextureOptions(true, false, false);
	public static final TextureOptions REPEATING_NEAREST = new TextureOptions(false, true, false);
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions(true, true, false);
	public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions(false, false, true);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true, false, true);
	public static final TextureOptions REPEATING_NEAREST_PREMULTIPLYALPHA = new TextureOptions(false, true, true);
	public static final TextureOptions REPEATING_BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true, true, true);
	public static final TextureOptions DEFAULT = NEAREST;

	private final boolean mBilinear;
	private final boolean mRepeating;
	private final boolean mPreMultiplyAlpha;

	public TextureOptions(final boolean pBilinear, final boolean pRepeating, final boolean pPreMultiplyAlpha)
	{
		this.mBilinear = pBilinear;
		this.mRepeating = pRepeating;
		this.mPreMultiplyAlpha = pPreMultiplyAlpha;
	}

	public boolean isBilinear()
	{
		return this.mBilinear;
	}

	public boolean isRepeating()
	{
		return this.mRepeating;
	}

	public boolean isPreMultiplyAlpha()
	{
		return this.mPreMultiplyAlpha;
	}
}
