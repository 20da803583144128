// Stand-in for AndEngine GLES2 (no renderer): layout options of a Text; nothing is laid out, the values are only kept.
package org.andengine.entity.text;

public class TextOptions {
	public TextOptions() {
	}
}
