// Stand-in for AndEngine GLES2 (no renderer): bounce easing at the end (four parabolic bounces settling on 1).
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {
	private static EaseBounceOut INSTANCE;

	private EaseBounceOut() {
	}

	public static EaseBounceOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBounceOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		if (pDuration <= 0) {
			return 1;
		}
		return getValue(pSecondsElapsed / pDuration);
	}

	/** Bounce-out curve for a share of time p in 0..1: 0 at p = 0, 1 at p = 1. */
	public static float getValue(final float pPercentage) {
		final float k = 7.5625f;
		final float p = pPercentage;
		if (p < 1 / 2.75f) {
			return k * p * p;
		} else if (p < 2 / 2.75f) {
			final float q = p - 1.5f / 2.75f;
			return k * q * q + 0.75f;
		} else if (p < 2.5f / 2.75f) {
			final float q = p - 2.25f / 2.75f;
			return k * q * q + 0.9375f;
		} else {
			final float q = p - 2.625f / 2.75f;
			return k * q * q + 0.984375f;
		}
	}
}
