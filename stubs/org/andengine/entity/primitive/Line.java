// Stand-in for AndEngine GLES2 (no renderer): a line from (x, y) to (x2, y2); it has no area, so it contains no point.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Shape {
	public static final float LINE_WIDTH_DEFAULT = 1.0f;

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX1, pY1, pX2, pY2, LINE_WIDTH_DEFAULT, pVertexBufferObjectManager);
	}

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1, pVertexBufferObjectManager);
	}

	public float getX1() {
		return this.mX;
	}

	public float getY1() {
		return this.mY;
	}

	public void setLineWidth(final float pLineWidth) {
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return false;
	}
}
