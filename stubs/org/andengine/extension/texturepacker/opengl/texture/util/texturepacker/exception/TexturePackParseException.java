// Stand-in for AndEngine GLES2 TexturePacker extension (no renderer): a pack file that is missing or cannot be parsed.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception
{
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final String pMessage)
	{
		super(pMessage);
	}

	public TexturePackParseException(final String pMessage, final Throwable pCause)
	{
		super(pMessage, pCause);
	}
}
