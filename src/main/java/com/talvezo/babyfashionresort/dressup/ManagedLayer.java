/*
 * Base class for HUD overlay layers with lazy loading. Showing a layer loads it once, resumes its
 * updates and calls onShowLayer. Hiding it pauses updates, calls onHideLayer and, when
 * unloadOnHidden is set, unloads it so the next show loads again.
 */
package com.talvezo.babyfashionresort.dressup;

import android.view.KeyEvent;

import com.talvezo.babyfashionresort.dressup.utility.Utility;

import org.andengine.engine.camera.hud.HUD;

public abstract class ManagedLayer extends HUD {
	protected Utility util = Utility.getInstance();
	protected ResourceManager rm = ResourceManager.getInstance();
	protected SceneManager sm = SceneManager.getInstance();
	protected GameManager gm = GameManager.getInstance();
	public boolean hasLoaded = false;
	public boolean unloadOnHidden;

	public ManagedLayer() {
		this(false);
	}

	public ManagedLayer(final boolean pUnloadOnHidden) {
		this.unloadOnHidden = pUnloadOnHidden;

		// With the background disabled, the scene underneath stays visible through the layer.
		this.setBackgroundEnabled(false);
	}

	public void onShowManagedLayer() {
		if (!this.hasLoaded) {
			// hasLoaded is set before onLoadLayer runs, so a load that throws is not retried on
			// the next show.
			this.hasLoaded = true;
			this.onLoadLayer();
		}

		this.setIgnoreUpdate(false);
		this.onShowLayer();
	}

	public void onHideManagedLayer() {
		// Updates stop before onHideLayer, so a hidden layer no longer animates.
		this.setIgnoreUpdate(true);
		this.onHideLayer();

		if (this.unloadOnHidden) {
			// hasLoaded is cleared, so the next show calls onLoadLayer again.
			this.onUnloadLayer();
			this.hasLoaded = false;
		}
	}

	public abstract void onLoadLayer();

	public abstract void onShowLayer();

	public abstract void onHideLayer();

	public abstract void onUnloadLayer();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

}
