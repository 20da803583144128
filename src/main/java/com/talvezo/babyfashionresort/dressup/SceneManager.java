package com.talvezo.babyfashionresort.dressup;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;

/*
 * SceneManager is meant to handle scene changes and register the loading screen
 * in case the user has one and it calls the passed in scene to switch.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * This is read while the static INSTANCE is built, so ResourceManager's engine must be set
	 * before SceneManager is first touched.
	 */
	private Engine mEngine = ResourceManager.getInstance().engine;

	private ManagedScene mNextScene;
	public  ManagedScene mCurrentScene;

	private int mNumFramesPassed = -1;
	private boolean mLoadingScreenHandlerRegistered = false;

	
	private SceneManager() {
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Runs once per frame while a loading-screen transition is pending. The counter starts at -1,
	 * so the first frame only brings it to 0.
	 */
	private IUpdateHandler mLoadingScreenHandler = new IUpdateHandler() {

		public void onUpdate(final float pSecondsElapsed) {
			mNumFramesPassed++;

			mNextScene.elapsedLoadingScreenTime += pSecondsElapsed;

			// On the second frame, after the loading screen has been drawn at least once, the old
			// scene is hidden and unloaded and the next one is loaded.
			if (mNumFramesPassed == 1) {
				if (mCurrentScene != null) {
					mCurrentScene.onHideManagedScene();
					mCurrentScene.onUnloadManagedScene();
				}
				mNextScene.onLoadManagedScene();
			}

			// From the third frame on, the scene is shown only once the accumulated time reaches
			// its minimum loading time. The counter and timer are then reset so the handler can be
			// registered again.
			if (mNumFramesPassed > 1) {
				if (mNextScene.elapsedLoadingScreenTime >= mNextScene.minLoadingScreenTime ) {
					mNextScene.clearChildScene();

					mNextScene.onLoadingScreenUnloadAndHidden();
					mNextScene.onShowManagedScene();

					mCurrentScene = mNextScene;

					mNextScene.elapsedLoadingScreenTime = 0;
					mNumFramesPassed = -1;

					mEngine.unregisterUpdateHandler(this);
					mLoadingScreenHandlerRegistered = false;
				}
			}
		}

		public void reset() {

		}
	};

	private Scene mPlaceholderModalScene;
	private boolean mCameraHadHud = false;
	public boolean isLayerShown=false;
	public ManagedLayer currentLayer;

	public void showScene(ManagedScene pManagedScene) {
		mEngine.getCamera().set(0, 0, 480, 800);
		
		if (pManagedScene.hasLoadingScreen) {

			pManagedScene.setChildScene(pManagedScene.onLoadingScreenLoadAndShown(), true, true, true);

			// A transition is already pending. Restart its frame count and drop the old target's
			// loading screen instead of registering the handler twice. Past its load frame the old
			// scene is already unloaded and the old target loaded, so the old target is the one
			// the new transition hides and unloads.
			if (mLoadingScreenHandlerRegistered) {
				if (mNumFramesPassed >= 1) {
					mCurrentScene = mNextScene;
				}
				mNumFramesPassed = -1;
				mNextScene.clearChildScene();
				mNextScene.onLoadingScreenUnloadAndHidden();
			} else {
				mEngine.registerUpdateHandler(mLoadingScreenHandler);
				mLoadingScreenHandlerRegistered = true;
			}

			mNextScene = pManagedScene;
			mEngine.setScene(pManagedScene);

		} else {
			// The new scene is set on the engine before the old one is unloaded, then the new one
			// is loaded and shown. Ads are only requested on this path.
			mNextScene = pManagedScene;
			mEngine.setScene(mNextScene);

			if (mCurrentScene != null) {
				mCurrentScene.onHideManagedScene();
				mCurrentScene.onUnloadManagedScene();
			}
			mNextScene.onLoadManagedScene();
			mNextScene.onShowManagedScene();
			mCurrentScene = mNextScene;
			GameManager.getInstance().callAds(mCurrentScene.getClass().getSimpleName());
		}
	}

	public void showLayer(final ManagedLayer pLayer,
			final boolean pSuspendSceneDrawing,
			final boolean pSuspendSceneUpdates,
			final boolean pSuspendSceneTouchEvents) {
		if (mEngine.getCamera().hasHUD()) {
			// this is the case where we already have a hud, we just want to set
			// this as a child
			mCameraHadHud = true;
			// don't need to restore HUD
		} else {
			// this is the case where the camera didn't have a hud, so we need
			// to add it, and then remove it on exit
			mCameraHadHud = false;
			HUD placeholderHud = new HUD();
			mEngine.getCamera().setHUD(placeholderHud);
			// we will destroy the hud after, didn't have it before
		}

		if (pSuspendSceneDrawing || pSuspendSceneUpdates
				|| pSuspendSceneTouchEvents) {
			/*
			 * when we have flags, we MUST put a placeholder scene in place of
			 * the one we're modalling because camera's don't keep track of a
			 * tree, everything is done by appending to the next object to call
			 * it's children so in the case of managing children, we are
			 * modifying the screen's children if we don't put a placeholder in
			 * place
			 */
			mEngine.getCamera().getHUD()
					.setChildScene(pLayer, pSuspendSceneDrawing,
							pSuspendSceneUpdates, pSuspendSceneTouchEvents);
			// The placeholder is created once and reused. With no background it lets the current
			// scene stay visible beneath the layer. Callers must not call this while mCurrentScene
			// is null.
			if (mPlaceholderModalScene == null) {
				mPlaceholderModalScene = new Scene();
				mPlaceholderModalScene.setBackgroundEnabled(false);
			}

			mCurrentScene.setChildScene(mPlaceholderModalScene,
					pSuspendSceneDrawing, pSuspendSceneUpdates,
					pSuspendSceneTouchEvents);
		} else {
			mEngine.getCamera().getHUD().setChildScene(pLayer);
		}

		pLayer.setCamera(mEngine.getCamera());
		pLayer.onShowManagedLayer();

		isLayerShown=true;
		currentLayer=pLayer;
	}

	/**
	 * This only clears the modal scene, it doesn't destroy the whole layer,
	 * that is expected to be detached and destroyed upon dismissing of the
	 * layer (since layers don't match their lifetime to a scene like the idea
	 * of a scene does!) in other words, when the user moves to layer A, layer B
	 * is displayed, we hide layer A, but we don't unload layer A even though it
	 * was unloaded from the screen
	 */
	public void hideLayer() {
		
		// Does nothing unless showLayer ran, so calling it twice is harmless.
		if(isLayerShown)
		{
		mEngine.getCamera().getHUD().clearChildScene();

		if (mCurrentScene.hasChildScene()
				&& mCurrentScene.getChildScene() == mPlaceholderModalScene) {
			// only clear this scene if we put the default scene in it -- if
			// it's
			// another scene the user is using the hud of the camera normally
			// not really sure why you'd do that, but...at least we won't
			// clear the child scene
			mCurrentScene.clearChildScene();
		}

		if (mCameraHadHud == false) {
			mEngine.getCamera().setHUD(null);
		}
		
		isLayerShown=false;
		currentLayer=null;
		}
	}
}
