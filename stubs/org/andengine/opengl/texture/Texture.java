// Stand-in for AndEngine GLES2 (no renderer): a plain texture whose loaded state is kept by its TextureManager.
package org.andengine.opengl.texture;

public class Texture implements ITexture
{
	protected final TextureManager mTextureManager;
	protected final int mWidth;
	protected final int mHeight;

	public Texture(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions)
	{
		this.mTextureManager = pTextureManager;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** With no GL thread the texture counts as on the hardware as soon as it is loaded. */
	@Override
	public void load()
	{
		this.mTextureManager.loadTexture(this);
	}

	@Override
	public void unload()
	{
		this.mTextureManager.unloadTexture(this);
	}

	@Override
	public boolean isLoadedToHardware()
	{
		return this.mTextureManager.isTextureLoaded(this);
	}
}
