// Stand-in for AndEngine GLES2 (no renderer): linear easing.
package org.andengine.util.modifier.ease;

public class EaseLinear implements IEaseFunction {
	private static EaseLinear INSTANCE;

	private EaseLinear() {
	}

	public static EaseLinear getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseLinear();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// AndEngine divides without this zero-duration guard.
		if (pDuration <= 0) {
			return 1;
		}
		return pSecondsElapsed / pDuration;
	}
}
