// Stand-in for AndEngine GLES2 (no renderer): bounce easing at the start (mirror of the bounce-out curve).
package org.andengine.util.modifier.ease;

public class EaseBounceIn {
	public static float getValue(final float pPercentage) {
		return 1 - EaseBounceOut.getValue(1 - pPercentage);
	}
}
