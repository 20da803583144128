// Stand-in for AndEngine GLES2 (no renderer): bounce easing at the start (mirror of the bounce-out curve).
package org.andengine.util.modifier.ease;

public class EaseBounceIn implements IEaseFunction {
	private static EaseBounceIn INSTANCE;

	private EaseBounceIn() {
	}

	public static EaseBounceIn getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBounceIn();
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

	public static float getValue(final float pPercentage) {
		return 1 - EaseBounceOut.getValue(1 - pPercentage);
	}
}
