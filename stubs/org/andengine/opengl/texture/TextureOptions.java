// Stand-in for AndEngine GLES2 (no renderer): filtering, wrapping and alpha settings of a texture, kept as plain values.
package org.andengine.opengl.texture;

public class TextureOptions
{
	public static final TextureOptions NEAREST = new TextureOptions(false, false, false);
	public static final TextureOptions BILINEAR = new TextureOptions(true, false, false);
	public static final TextureOptions DEFAULT = NEAREST;

	public TextureOptions(final boolean pBilinear, final boolean pRepeating, final boolean pPreMultiplyAlpha)
	{
	}
}
