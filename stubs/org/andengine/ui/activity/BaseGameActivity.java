// Stand-in for AndEngine GLES2 (no renderer): an Activity that builds the Engine, creates the game on its first resume and runs the engine while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

/**
 * Starts game creation on the first onResume and shows a plain View, where AndEngine starts
 * creation once its GL surface exists and renders on a RenderSurfaceView.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	/** The content view: a plain View that passes its MotionEvents to the engine. */
	protected View mRenderView;
	private boolean mGameCreationStarted;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = this.onCreateEngineOptions();
		this.mEngine = this.onCreateEngine(engineOptions);
		this.applyEngineOptions(engineOptions);
		this.onSetContentView();
	}

	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	private void applyEngineOptions(final EngineOptions pEngineOptions) {
		if (pEngineOptions.isFullscreen()) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (pEngineOptions.getScreenOrientation() != null) {
			// Only PORTRAIT_FIXED is handled; AndEngine also sets the landscape and sensor
			// orientations, which leave the orientation unchanged here.
			switch (pEngineOptions.getScreenOrientation()) {
				case PORTRAIT_FIXED:
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					break;
			}
		}
	}

	protected void onSetContentView() {
		this.mRenderView = new View(this);
		this.mRenderView.setOnTouchListener(this.mEngine);
		this.setContentView(this.mRenderView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	/** Runs the runnable at the start of the engine's next update. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameCreationStarted) {
			this.mGameCreationStarted = true;
			this.onCreateGame();
		}
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.mEngine.onDestroy();
	}

	/** onCreateResources, then onCreateScene (its scene is set on the engine), then onPopulateScene, each once, as their callbacks are called. */
	private void onCreateGame() {
		final OnPopulateSceneCallback onPopulateSceneCallback = new OnPopulateSceneCallback() {
			@Override
			public void onPopulateSceneFinished() {
			}
		};
		final OnCreateSceneCallback onCreateSceneCallback = new OnCreateSceneCallback() {
			private boolean mCalled;

			@Override
			public void onCreateSceneFinished(final Scene pScene) {
				if (this.mCalled) {
					return;
				}
				this.mCalled = true;
				BaseGameActivity.this.mEngine.setScene(pScene);
				try {
					BaseGameActivity.this.onPopulateScene(pScene, onPopulateSceneCallback);
				} catch (final IOException e) {
					throw new RuntimeException("onPopulateScene failed", e);
				}
			}
		};
		final OnCreateResourcesCallback onCreateResourcesCallback = new OnCreateResourcesCallback() {
			private boolean mCalled;

			@Override
			public void onCreateResourcesFinished() {
				if (this.mCalled) {
					return;
				}
				this.mCalled = true;
				try {
					BaseGameActivity.this.onCreateScene(onCreateSceneCallback);
				} catch (final IOException e) {
					throw new RuntimeException("onCreateScene failed", e);
				}
			}
		};
		try {
			this.onCreateResources(onCreateResourcesCallback);
		} catch (final IOException e) {
			throw new RuntimeException("onCreateResources failed", e);
		}
	}
}
