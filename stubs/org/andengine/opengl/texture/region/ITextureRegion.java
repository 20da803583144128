// Stand-in for AndEngine GLES2 (no renderer): a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion
{
	public float getWidth();

	public float getHeight();

	public float getTextureX();

	public float getTextureY();

	public boolean isRotated();

	public ITexture getTexture();
}
