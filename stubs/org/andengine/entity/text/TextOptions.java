// Stand-in for AndEngine GLES2 (no renderer): layout options of a Text; nothing is laid out, the values are only kept.
package org.andengine.entity.text;

public class TextOptions {
	private float mLineAlignmentWidth;
	private float mLeading;

	public TextOptions() {
	}

	public float getLineAlignmentWidth() {
		return this.mLineAlignmentWidth;
	}

	public void setLineAlignmentWidth(final float pLineAlignmentWidth) {
		this.mLineAlignmentWidth = pLineAlignmentWidth;
	}

	public float getLeading() {
		return this.mLeading;
	}

	public void setLeading(final float pLeading) {
		this.mLeading = pLeading;
	}
}
