// Stand-in for AndEngine GLES2 TexturePacker extension (no renderer): a region of a pack with its id, source name and trim data.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion
{
	private final int mID;

	public TexturePackerTextureRegion(final ITexture pTexture, final int pTextureX, final int pTextureY, final int pTextureWidth, final int pTextureHeight,
			final int pID, final String pSource, final boolean pRotated, final boolean pTrimmed, final int pSourceX, final int pSourceY, final int pSourceWidth, final int pSourceHeight)
	{
		super(pTexture, pTextureX, pTextureY, pTextureWidth, pTextureHeight, pRotated);
		this.mID = pID;
	}

	public int getID()
	{
		return this.mID;
	}
}
