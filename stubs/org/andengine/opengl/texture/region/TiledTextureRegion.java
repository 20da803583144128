// Stand-in for AndEngine GLES2 (no renderer): a list of tile regions on one texture; size and position are the current tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion
{
	protected final ITexture mTexture;
	protected final ITextureRegion[] mTextureRegions;
	protected int mCurrentTileIndex;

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
	public ITextureRegion getTextureRegion(final int pTileIndex)
	{
		return this.mTextureRegions[pTileIndex];
	}

	public int getCurrentTileIndex()
	{
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex)
	{
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= this.mTextureRegions.length)
		{
			throw new IndexOutOfBoundsException("Tile " + pCurrentTileIndex + " of " + this.mTextureRegions.length);
		}
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	@Override
	public float getWidth()
	{
		return this.mTextureRegions[this.mCurrentTileIndex].getWidth();
	}

	@Override
	public float getHeight()
	{
		return this.mTextureRegions[this.mCurrentTileIndex].getHeight();
	}

	@Override
	public float getTextureX()
	{
		return this.mTextureRegions[this.mCurrentTileIndex].getTextureX();
	}

	@Override
	public float getTextureY()
	{
		return this.mTextureRegions[this.mCurrentTileIndex].getTextureY();
	}

	@Override
	public boolean isRotated()
	{
		return this.mTextureRegions[this.mCurrentTileIndex].isRotated();
	}

	@Override
	public ITexture getTexture()
	{
		return this.mTexture;
	}
}
