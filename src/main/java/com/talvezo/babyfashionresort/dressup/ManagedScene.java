package com.talvezo.babyfashionresort.dressup;

import android.view.KeyEvent;

import com.talvezo.babyfashionresort.dressup.utility.Utility;

import org.andengine.entity.scene.Scene;

/**
 * Scene that SceneManager loads before it shows it and unloads after it hides it. The scenes are
 * singletons that come back many times, so one shown again after an unload loads again.
 */
public abstract class ManagedScene extends Scene {
	protected Utility util = Utility.getInstance();
	protected ResourceManager rm = ResourceManager.getInstance();
	protected SceneManager sm = SceneManager.getInstance();
	protected GameManager gm = GameManager.getInstance();
	public boolean hasLoadingScreen = false;
	public float minLoadingScreenTime = 0f;
	public float elapsedLoadingScreenTime = 0f;
	public boolean isLoaded = false;

	public void onLoadManagedScene() {
		if (!this.isLoaded) {
			// The flag is set before onLoadScene, so a load asked for during loading does not load
			// again.
			this.isLoaded = true;
			this.onLoadScene();
			// Updates wait until the scene is shown.
			this.setIgnoreUpdate(true);
		}
	}

	public void onShowManagedScene() {
		this.setIgnoreUpdate(false);
		this.onShowScene();
	}

	public void onHideManagedScene() {
		// Updates stop while the scene is hidden.
		this.setIgnoreUpdate(true);
		this.onHideScene();
	}

	public void onUnloadManagedScene() {
		if (this.isLoaded) {
			// Cleared here, so the next show loads the scene again.
			this.isLoaded = false;
			this.onUnloadScene();
		}
	}

	public abstract Scene onLoadingScreenLoadAndShown();

	public abstract void onLoadingScreenUnloadAndHidden();

	public abstract void onLoadScene();

	public abstract void onShowScene();

	public abstract void onHideScene();

	public abstract void onUnloadScene();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

}
