// Stand-in for AndEngine GLES2 (no renderer): the scene laid over the camera; it gets touches before the engine's scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
	public HUD() {
		super();
		this.setBackgroundEnabled(false);
	}
}
