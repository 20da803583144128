// Stand-in for AndEngine GLES2 (no renderer): elastic easing at the end (decaying sine overshoot around 1).
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final float PERIOD = 0.3f;
	private static EaseElasticOut INSTANCE;

	private EaseElasticOut() {
	}

	public static EaseElasticOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseElasticOut();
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

	/** 1 + 2^(-10p) * sin((p - period/4) * 2pi / period): 0 at p = 0, settling on 1 at p = 1. */
	public static float getValue(final float pPercentage) {
		if (pPercentage <= 0) {
			return 0;
		}
		if (pPercentage >= 1) {
			return 1;
		}
		final double shift = PERIOD / 4;
		return (float) (1 + Math.pow(2, -10 * pPercentage) * Math.sin((pPercentage - shift) * 2 * Math.PI / PERIOD));
	}
}
