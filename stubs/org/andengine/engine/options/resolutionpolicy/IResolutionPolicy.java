// Stand-in for AndEngine GLES2 (no renderer): how the game view is sized; nothing is measured here.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
