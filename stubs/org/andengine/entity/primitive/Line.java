// Stand-in for AndEngine GLES2 (no renderer): a line from (x, y) to (x2, y2); it has no area, so it contains no point.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Shape {
	public static final float LINE_WIDTH_DEFAULT = 1.0f;

	protected float mX2;
	protected float mY2;
	protected float mLineWidth;

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX1, pY1, pX2, pY2, LINE_WIDTH_DEFAULT, pVertexBufferObjectManager);
	}

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1, pVertexBufferObjectManager);
		this.mX2 = pX2;
		this.mY2 = pY2;
		this.mLineWidth = pLineWidth;
	}

	public float getX1() {
		return this.mX;
	}

	public float getY1() {
		return this.mY;
	}

	public float getX2() {
		return this.mX2;
	}

	public float getY2() {
		return this.mY2;
	}

	public float getLineWidth() {
		return this.mLineWidth;
	}

	public void setLineWidth(final float pLineWidth) {
		this.mLineWidth = pLineWidth;
	}

	/** Moves the start to (x, y); the end moves along, so the line keeps its length and direction. */
	@Override
	public void setPosition(final float pX, final float pY) {
		final float dX = pX - this.mX;
		final float dY = pY - this.mY;
		super.setPosition(pX, pY);
		this.mX2 += dX;
		this.mY2 += dY;
	}

	@Override
	public void setX(final float pX) {
		this.setPosition(pX, this.mY);
	}

	@Override
	public void setY(final float pY) {
		this.setPosition(this.mX, pY);
	}

	public void setPosition(final float pX1, final float pY1, final float pX2, final float pY2) {
		super.setPosition(pX1, pY1);
		this.mX2 = pX2;
		this.mY2 = pY2;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return false;
	}
}
