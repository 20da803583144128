// Stand-in for AndEngine GLES2 (no renderer): keeps a width to height ratio; only the ratio is kept.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
