package com.talvezo.babyfashionresort.dressup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.talvezo.babyfashionresort.dressup.utility.SharedPrefManager;
import com.talvezo.babyfashionresort.dressup.utility.Utility;

import java.io.File;
import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity. It sets up the engine on a 480x800 portrait camera and starts the game
 * on the splash scene.
 */
public class GamePlayActivity extends BaseGameActivity {

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	/** Request code of the like screen MainMenu opens. */
	private static final int REQUEST_FB_LIKE = 1;

	/**
	 * Message 0, sent by the final scenes once they have saved the picture, shares that picture.
	 * It runs on the UI thread, whatever thread sent it.
	 */
	public Handler fbHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(final Message msg) {
			if (msg.what == 0) {
				File file = new File(Environment.getExternalStorageDirectory(),
						"BabyFashionResort/c.jpg");
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
				startActivity(Intent.createChooser(share, "Share your creation"));
			}
		}
	};

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			final OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		// Runs before anything touches SceneManager, which reads the engine once, when it is built.
		final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		ResourceManager.getInstance().setup(getEngine(), this, CAMERA_WIDTH,
				CAMERA_HEIGHT, this, vibrator);
		SharedPrefManager.open(this);

		// On the first run, items 1 to 9 of each dress-up category are free; the store sells 10 to 15.
		final ResourceManager rm = ResourceManager.getInstance();
		rm.isFirstTime = SharedPrefManager.getBoolean("FIRST_TIME", true);
		if (rm.isFirstTime) {
			for (final String category : new String[] { "SHIRT", "PANT", "RIBBON", "HAT", "MUFFLER", "MUSIC", "WAND" }) {
				for (int item = 1; item <= 9; item++) {
					SharedPrefManager.putBoolean(category + "_" + item + "_LOCKED", false);
				}
			}
			SharedPrefManager.putBoolean("FIRST_TIME", false);
			SharedPrefManager.commit();
		}

		// isMyServiceRunning reads the context setup has just stored.
		if (!Utility.getInstance().isMyServiceRunning()) {
			startService(new Intent(this, CustomService.class));
		}

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		SceneManager.getInstance().showScene(SplashScene.getInstance());
		pOnCreateSceneCallback.onCreateSceneFinished(SplashScene.getInstance());
	}

	@Override
	public void onPopulateScene(final Scene pScene,
			final OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * An open layer gets the key first, otherwise the current scene. A key neither consumes goes
	 * to the activity, so back on the splash finishes it.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Before setup, SceneManager must not be touched yet.
		if (ResourceManager.getInstance().engine == null) {
			return super.onKeyDown(keyCode, event);
		}

		final SceneManager sm = SceneManager.getInstance();
		boolean consumed = false;
		if (sm.isLayerShown) {
			consumed = sm.currentLayer.onKeyDown(keyCode, event);
		} else if (sm.mCurrentScene != null) {
			consumed = sm.mCurrentScene.onKeyDown(keyCode, event);
		}

		if (consumed) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_FB_LIKE) {
			if (data != null) {
				MainMenu.getInstance().mFacebookLiked = data.getBooleanExtra(
						"like", MainMenu.getInstance().mFacebookLiked);
			}
			// MainMenu paused the menu music before it opened the like screen.
			final ResourceManager rm = ResourceManager.getInstance();
			if (rm.mainMenuBgMusic != null && !rm.mainMenuBgMusic.isPlaying()) {
				rm.mainMenuBgMusic.play();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomService.isGameRunning = true;
		CustomService.mainActivity = this;

		// The music is null until the splash has loaded it.
		if (GameManager.getInstance().mainMenuSound) {
			if (ResourceManager.getInstance().mainMenuBgMusic != null
					&& !ResourceManager.getInstance().mainMenuBgMusic.isPlaying()) {
				ResourceManager.getInstance().mainMenuBgMusic.play();
			}
		}

		if (GameManager.getInstance().inGameSound) {
			if (ResourceManager.getInstance().gamePlayMusic != null
					&& !ResourceManager.getInstance().gamePlayMusic.isPlaying()) {
				ResourceManager.getInstance().gamePlayMusic.play();
			}
		}
	}

	@Override
	public void onPause() {
		CustomService.isGameRunning = false;

		// The game may be left before the splash has loaded the music.
		if (ResourceManager.getInstance().mainMenuBgMusic != null
				&& ResourceManager.getInstance().mainMenuBgMusic.isPlaying()) {
			ResourceManager.getInstance().mainMenuBgMusic.pause();
		}
		if (ResourceManager.getInstance().gamePlayMusic != null
				&& ResourceManager.getInstance().gamePlayMusic.isPlaying()) {
			ResourceManager.getInstance().gamePlayMusic.pause();
		}
		try {
			ResourceManager.getInstance().vibrator.cancel();
		} catch (Exception e) {
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (CustomService.mainActivity == this) {
			CustomService.mainActivity = null;
		}
		super.onDestroy();
	}
}
