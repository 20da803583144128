// Stand-in for AndEngine GLES2 (no renderer): keeps the set of fonts that are loaded.
package org.andengine.opengl.font;

public class FontManager
{
	public FontManager()
	{
	}
}
