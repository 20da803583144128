// Stand-in for AndEngine GLES2 (no renderer): a scene laid out in camera coordinates (touches are shifted by the camera's origin).
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class CameraScene extends Scene {
	protected Camera mCamera;

	public CameraScene() {
		this(null);
	}

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public void setCamera(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Camera camera = this.mCamera;
		if (camera == null) {
			return super.onSceneTouchEvent(pSceneTouchEvent);
		}
		final float offsetX = camera.getXMin();
		final float offsetY = camera.getYMin();
		pSceneTouchEvent.offset(-offsetX, -offsetY);
		try {
			return super.onSceneTouchEvent(pSceneTouchEvent);
		} finally {
			pSceneTouchEvent.offset(offsetX, offsetY);
		}
	}

	/** A child CameraScene shifts the touch itself, so it gets it in scene coordinates again. */
	@Override
	protected boolean onChildSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Camera camera = this.mCamera;
		if (camera == null || !(this.getChildScene() instanceof CameraScene)) {
			return super.onChildSceneTouchEvent(pSceneTouchEvent);
		}
		final float offsetX = camera.getXMin();
		final float offsetY = camera.getYMin();
		pSceneTouchEvent.offset(offsetX, offsetY);
		try {
			return super.onChildSceneTouchEvent(pSceneTouchEvent);
		} finally {
			pSceneTouchEvent.offset(-offsetX, -offsetY);
		}
	}
}
