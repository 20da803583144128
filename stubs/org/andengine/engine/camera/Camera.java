// Stand-in for AndEngine GLES2 (no renderer): the visible rectangle of the scene, and the HUD shown over it.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;

public class Camera implements IUpdateHandler {
	private float mXMin;
	private float mXMax;
	private float mYMin;
	private float mYMax;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.set(pX, pY, pWidth, pHeight);
	}

	public void set(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mXMax = pX + pWidth;
		this.mYMin = pY;
		this.mYMax = pY + pHeight;
	}

	public float getXMin() {
		return this.mXMin;
	}

	public float getYMin() {
		return this.mYMin;
	}

	public float getWidth() {
		return this.mXMax - this.mXMin;
	}

	public float getHeight() {
		return this.mYMax - this.mYMin;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	/** Sets the HUD shown over the scene; null removes it. */
	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
		if (pHUD != null) {
			pHUD.setCamera(this);
		}
	}

	public boolean hasHUD() {
		return this.mHUD != null;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final HUD hud = this.mHUD;
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
	}
}
