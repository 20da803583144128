// Stand-in for AndEngine GLES2 (no renderer): a texture that bitmap regions are placed on; it keeps the placed regions.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlas extends Texture
{
	private final List<ITextureRegion> mTextureAtlasSources = new ArrayList<ITextureRegion>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions)
	{
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/** Places a region on the atlas; like the engine, it must lie inside the atlas. */
	public void addTextureAtlasSource(final ITextureRegion pTextureRegion)
	{
		final float x = pTextureRegion.getTextureX();
		final float y = pTextureRegion.getTextureY();
		final float w = pTextureRegion.isRotated() ? pTextureRegion.getHeight() : pTextureRegion.getWidth();
		final float h = pTextureRegion.isRotated() ? pTextureRegion.getWidth() : pTextureRegion.getHeight();
		if (x < 0 || y < 0 || x + w > this.mWidth || y + h > this.mHeight)
		{
			throw new IllegalArgumentException("Supplied source (" + w + "x" + h + " at " + x + "," + y
					+ ") does not fit into the " + this.mWidth + "x" + this.mHeight + " texture atlas.");
		}
		this.mTextureAtlasSources.add(pTextureRegion);
	}

	public void clearTextureAtlasSources()
	{
		this.mTextureAtlasSources.clear();
	}

	public int getTextureAtlasSourceCount()
	{
		return this.mTextureAtlasSources.size();
	}
}
