// Stand-in for AndEngine GLES2 (no renderer): a list of tile regions on one texture; size and position are the current tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion
{
	protected final ITexture mTexture;
	protected final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions)
	{
		this.mTexture = pTexture;
		this.mTextureRegions = pTextureRegions.clone();
	}

	@Override
	public int getTileCount()
	{
		return this.mTextureRegions.length;
	}

	@Override
	public float getWidth()
	{
		return this.mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight()
	{
		return this.mTextureRegions[0].getHeight();
	}

	@Override
	public float getTextureX()
	{
		return this.mTextureRegions[0].getTextureX();
	}

	@Override
	public float getTextureY()
	{
		return this.mTextureRegions[0].getTextureY();
	}

	@Override
	public boolean isRotated()
	{
		return this.mTextureRegions[0].isRotated();
	}

	@Override
	public ITexture getTexture()
	{
		return this.mTexture;
	}
}
