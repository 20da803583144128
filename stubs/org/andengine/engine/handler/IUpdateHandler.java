// Stand-in for AndEngine GLES2 (no renderer): something updated once per engine frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
