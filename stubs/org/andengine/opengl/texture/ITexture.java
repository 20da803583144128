// Stand-in for AndEngine GLES2 (no renderer): a texture that can be loaded to and unloaded from the (absent) GPU.
package org.andengine.opengl.texture;

public interface ITexture
{
	public void load();

	public void unload();

	public boolean isLoadedToHardware();
}
