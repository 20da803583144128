// Stand-in for AndEngine GLES2 (no renderer): an RGBA colour with float channels from 0 to 1.
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public static final Color RED = new Color(1, 0, 0, 1);
	public static final Color YELLOW = new Color(1, 1, 0, 1);
	public static final Color GREEN = new Color(0, 1, 0, 1);
	public static final Color CYAN = new Color(0, 1, 1, 1);
	public static final Color BLUE = new Color(0, 0, 1, 1);
	public static final Color PINK = new Color(1, 0, 1, 1);
	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

	private float mRed;
	private float mGreen;
	private float mBlue;
	private float mAlpha;

	public Color(final Color pColor) {
		this.set(pColor);
	}

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.set(pRed, pGreen, pBlue, pAlpha);
	}

	public float getRed() {
		return this.mRed;
	}

	public float getGreen() {
		return this.mGreen;
	}

	public float getBlue() {
		return this.mBlue;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setRed(final float pRed) {
		this.mRed = pRed;
	}

	public void setGreen(final float pGreen) {
		this.mGreen = pGreen;
	}

	public void setBlue(final float pBlue) {
		this.mBlue = pBlue;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void set(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void set(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.set(pRed, pGreen, pBlue);
		this.mAlpha = pAlpha;
	}

	public void set(final Color pColor) {
		this.set(pColor.mRed, pColor.mGreen, pColor.mBlue, pColor.mAlpha);
	}

	public void reset() {
		this.set(1, 1, 1, 1);
	}

	public int getARGBPackedInt() {
		return (toByte(this.mAlpha) << 24) | (toByte(this.mRed) << 16) | (toByte(this.mGreen) << 8) | toByte(this.mBlue);
	}

	private static int toByte(final float pValue) {
		return Math.round(Math.max(0, Math.min(1, pValue)) * 255) & 0xFF;
	}

	@Override
	public boolean equals(final Object pOther) {
		if (this == pOther) {
			return true;
		}
		if (!(pOther instanceof Color)) {
			return false;
		}
		final Color other = (Color) pOther;
		return this.mRed == other.mRed && this.mGreen == other.mGreen && this.mBlue == other.mBlue && this.mAlpha == other.mAlpha;
	}

	@Override
	public int hashCode() {
		return this.getARGBPackedInt();
	}

	@Override
	public String toString() {
		return "Color[r=" + this.mRed + ", g=" + this.mGreen + ", b=" + this.mBlue + ", a=" + this.mAlpha + "]";
	}
}
