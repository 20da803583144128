// Stand-in for AndEngine GLES2 (no renderer): keeps the set of textures that are loaded.
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager
{
	private final Set<ITexture> mTexturesLoaded = new LinkedHashSet<ITexture>();

	public TextureManager()
	{
	}

	/** @return false when the texture was already loaded. */
	public synchronized boolean loadTexture(final ITexture pTexture)
	{
		return this.mTexturesLoaded.add(pTexture);
	}

	/** @return false when the texture was not loaded. */
	public synchronized boolean unloadTexture(final ITexture pTexture)
	{
		return this.mTexturesLoaded.remove(pTexture);
	}

	public synchronized boolean isTextureLoaded(final ITexture pTexture)
	{
		return this.mTexturesLoaded.contains(pTexture);
	}
}
