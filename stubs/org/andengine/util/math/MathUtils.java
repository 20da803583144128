// Stand-in for AndEngine GLES2 (no renderer): small maths helpers (random ranges, distance, angles).
package org.andengine.util.math;

public final class MathUtils {
	public static float distance(final float pX1, final float pY1, final float pX2, final float pY2) {
		final float dX = pX2 - pX1;
		final float dY = pY2 - pY1;
		return (float) Math.sqrt(dX * dX + dY * dY);
	}
}
