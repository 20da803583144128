// Stand-in for AndEngine GLES2 TexturePacker extension (no renderer): parses a TexturePacker XML (AndEngine format) into a TexturePack.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;
import android.util.Xml;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The file has one root element texture (file, width, height, and optionally minfilter, magfilter,
 * wraps, wrapt, premultiplyalpha, type) holding textureregion elements (id, src, x, y, width,
 * height, and optionally rotated, trimmed, srcx, srcy, srcwidth, srcheight). The image named by
 * file is looked up in the same asset folder as the XML.
 */
public class TexturePackLoader
{
	private static final String TAG_TEXTURE = "texture";
	private static final String TAG_TEXTUREREGION = "textureregion";

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath)
	{
		this.mTextureManager = pTextureManager;
		this.mAssetBasePath = pAssetBasePath == null ? "" : pAssetBasePath;
	}

	/** @throws TexturePackParseException when the XML or its image is missing, or the XML is malformed. */
	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException
	{
		final String path = this.mAssetBasePath + pAssetPath;
		try (InputStream in = pAssetManager.open(path))
		{
			return this.parse(pAssetManager, in, path);
		}
		catch (final IOException e)
		{
			throw new TexturePackParseException("Could not read texture pack: " + path, e);
		}
		catch (final XmlPullParserException e)
		{
			throw new TexturePackParseException("Malformed texture pack: " + path, e);
		}
	}

	private TexturePack parse(final AssetManager pAssetManager, final InputStream pInputStream, final String pPath) throws IOException, XmlPullParserException, TexturePackParseException
	{
		final XmlPullParser parser = Xml.newPullParser();
		parser.setInput(pInputStream, null);

		ITexture texture = null;
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
		{
			if (event != XmlPullParser.START_TAG)
			{
				continue;
			}
			final String name = parser.getName();
			if (TAG_TEXTURE.equals(name) && parser.getDepth() == 1)
			{
				final String file = required(parser, "file");
				final int width = intAttribute(parser, "width", null);
				final int height = intAttribute(parser, "height", null);
				// The atlas image must sit beside the XML.
				try
				{
					// Only its presence is checked.
					pAssetManager.open(this.mAssetBasePath + file).close();
				}
				catch (final IOException e)
				{
					throw new TexturePackParseException("Texture pack " + pPath + " names a missing image: " + this.mAssetBasePath + file, e);
				}
				// Only the image's presence is checked here, and the texture is made from the
				// declared width and height; AndEngine's loader builds the texture from the image
				// itself.
				texture = new Texture(this.mTextureManager, width, height, textureOptions(parser));
			}
			else if (TAG_TEXTUREREGION.equals(name) && parser.getDepth() == 2 && texture != null)
			{
				final int id = intAttribute(parser, "id", null);
				final String source = required(parser, "src");
				final int x = intAttribute(parser, "x", null);
				final int y = intAttribute(parser, "y", null);
				final int width = intAttribute(parser, "width", null);
				final int height = intAttribute(parser, "height", null);
				final boolean rotated = Boolean.parseBoolean(parser.getAttributeValue(null, "rotated"));
				final boolean trimmed = Boolean.parseBoolean(parser.getAttributeValue(null, "trimmed"));
				final int sourceX = intAttribute(parser, "srcx", 0);
				final int sourceY = intAttribute(parser, "srcy", 0);
				final int sourceWidth = intAttribute(parser, "srcwidth", width);
				final int sourceHeight = intAttribute(parser, "srcheight", height);
				library.put(new TexturePackerTextureRegion(texture, x, y, width, height, id, source, rotated, trimmed, sourceX, sourceY, sourceWidth, sourceHeight));
			}
			else
			{
				throw new TexturePackParseException("Unexpected element <" + name + "> at line " + parser.getLineNumber() + " of " + pPath);
			}
		}
		if (texture == null)
		{
			throw new TexturePackParseException("No <" + TAG_TEXTURE + "> element in " + pPath);
		}
		return new TexturePack(texture, library);
	}

	private static TextureOptions textureOptions(final XmlPullParser pParser)
	{
		final boolean bilinear = "linear".equalsIgnoreCase(pParser.getAttributeValue(null, "minfilter"))
				|| "linear".equalsIgnoreCase(pParser.getAttributeValue(null, "magfilter"));
		final boolean repeating = "repeat".equalsIgnoreCase(pParser.getAttributeValue(null, "wraps"))
				|| "repeat".equalsIgnoreCase(pParser.getAttributeValue(null, "wrapt"));
		final boolean preMultiplyAlpha = Boolean.parseBoolean(pParser.getAttributeValue(null, "premultiplyalpha"));
		// Here the two filter attributes collapse into one bilinear flag and the two wrap
		// attributes into one repeating flag; AndEngine's loader reads each of them into its own
		// GL setting.
		return new TextureOptions(bilinear, repeating, preMultiplyAlpha);
	}

	private static String required(final XmlPullParser pParser, final String pAttribute) throws TexturePackParseException
	{
		final String value = pParser.getAttributeValue(null, pAttribute);
		if (value == null)
		{
			throw new TexturePackParseException("Missing attribute '" + pAttribute + "' on <" + pParser.getName() + "> at line " + pParser.getLineNumber());
		}
		return value;
	}

	/** @param pDefault used when the attribute is absent; null makes it required. */
	private static int intAttribute(final XmlPullParser pParser, final String pAttribute, final Integer pDefault) throws TexturePackParseException
	{
		final String value = pDefault == null ? required(pParser, pAttribute) : pParser.getAttributeValue(null, pAttribute);
		if (value == null)
		{
			return pDefault;
		}
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (final NumberFormatException e)
		{
			throw new TexturePackParseException("Attribute '" + pAttribute + "' on <" + pParser.getName() + "> is not an integer: " + value, e);
		}
	}
}
