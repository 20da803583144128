// Stand-in for AndEngine GLES2 (no renderer): a rectangle of a texture; a rotated one reports its width and height swapped.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Plain fields with no scale or UV coordinates, unlike AndEngine's TextureRegion; a rotated 30x20
 * region reports width 20 and height 30.
 */
public class TextureRegion implements ITextureRegion
{
	protected final ITexture mTexture;
	protected final float mTextureX;
	protected final float mTextureY;
	protected final float mTextureWidth;
	protected final float mTextureHeight;
	protected final boolean mRotated;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight)
	{
		this(pTexture, pTextureX, pTextureY, pTextureWidth, pTextureHeight, false);
	}

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight, final boolean pRotated)
	{
		this.mTexture = pTexture;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
		this.mRotated = pRotated;
	}

	@Override
	public float getWidth()
	{
		return this.mRotated ? this.mTextureHeight : this.mTextureWidth;
	}

	@Override
	public float getHeight()
	{
		return this.mRotated ? this.mTextureWidth : this.mTextureHeight;
	}

	@Override
	public float getTextureX()
	{
		return this.mTextureX;
	}

	@Override
	public float getTextureY()
	{
		return this.mTextureY;
	}

	@Override
	public boolean isRotated()
	{
		return this.mRotated;
	}

	@Override
	public ITexture getTexture()
	{
		return this.mTexture;
	}
}
