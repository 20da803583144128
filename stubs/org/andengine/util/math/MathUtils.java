// Stand-in for AndEngine GLES2 (no renderer): small maths helpers (random ranges, distance, angles).
package org.andengine.util.math;

import java.util.Random;

public final class MathUtils {
	public static final Random RANDOM = new Random(System.nanoTime());

	private MathUtils() {
	}

	/** A random int from pMin to pMax, both included. */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	/** A random float from pMin (included) to pMax. */
	public static float random(final float pMin, final float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}

	public static float distance(final float pX1, final float pY1, final float pX2, final float pY2) {
		final float dX = pX2 - pX1;
		final float dY = pY2 - pY1;
		return (float) Math.sqrt(dX * dX + dY * dY);
	}

	public static float degToRad(final float pDegree) {
		return (float) Math.toRadians(pDegree);
	}

	public static float radToDeg(final float pRad) {
		return (float) Math.toDegrees(pRad);
	}
}
