// Stand-in for AndEngine GLES2 TexturePacker extension (no renderer): the regions of a pack, by id and by source name.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

public class TexturePackTextureRegionLibrary
{
	private final HashMap<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<Integer, TexturePackerTextureRegion>();

	public TexturePackTextureRegionLibrary()
	{
	}

	/** A later region with the same id replaces the earlier one. */
	public void put(final TexturePackerTextureRegion pTexturePackerTextureRegion)
	{
		this.mIDMapping.put(pTexturePackerTextureRegion.getID(), pTexturePackerTextureRegion);
	}

	/** @return null when no region has this id. */
	public TexturePackerTextureRegion get(final int pID)
	{
		return this.mIDMapping.get(pID);
	}

	public Map<Integer, TexturePackerTextureRegion> getIDMapping()
	{
		return this.mIDMapping;
	}
}
