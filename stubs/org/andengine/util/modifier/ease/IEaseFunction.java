// Stand-in for AndEngine GLES2 (no renderer): maps elapsed time to the share (0..1, may overshoot) of a change done.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(final float pSecondsElapsed, final float pDuration);
}
