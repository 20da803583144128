// Stand-in for AndEngine GLES2 (no renderer): a region made of several tiles (animation frames).
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion
{
	public int getTileCount();
}
