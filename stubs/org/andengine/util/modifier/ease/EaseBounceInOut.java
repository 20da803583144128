// Stand-in for AndEngine GLES2 (no renderer): bounce easing at both ends (bounce-in for the first half, bounce-out for the second).
package org.andengine.util.modifier.ease;

public class EaseBounceInOut implements IEaseFunction {
	private static EaseBounceInOut INSTANCE;

	private EaseBounceInOut() {
	}

	public static EaseBounceInOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBounceInOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		if (pDuration <= 0) {
			return 1;
		}
		final float p = pSecondsElapsed / pDuration;
		if (p < 0.5f) {
			return 0.5f * EaseBounceIn.getValue(2 * p);
		}
		return 0.5f + 0.5f * EaseBounceOut.getValue(2 * p - 1);
	}
}
