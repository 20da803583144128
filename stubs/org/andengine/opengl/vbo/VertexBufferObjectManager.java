// Stand-in for AndEngine GLES2 (no renderer): the engine's vertex buffer manager, which has nothing to manage here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager
{
	public VertexBufferObjectManager()
	{
	}
}
