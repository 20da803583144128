// Stand-in for AndEngine GLES2 (no renderer): runs the game loop on the main looper (about every 16 ms while started), queues touches and update-thread runnables.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	/** Milliseconds between two updates while the engine runs. */
	public static final long UPDATE_INTERVAL_MILLIS = 16;

	private final Camera mCamera;
	private Scene mScene;

	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();

	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final ArrayList<TouchEvent> mTouchEvents = new ArrayList<TouchEvent>();

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTickMillis;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			if (!Engine.this.mRunning) {
				return;
			}
			// Posted first, so an update that stops the engine also removes the next tick.
			Engine.this.mHandler.postDelayed(this, UPDATE_INTERVAL_MILLIS);
			final long now = SystemClock.uptimeMillis();
			final long elapsedMillis = Math.max(0, now - Engine.this.mLastTickMillis);
			Engine.this.mLastTickMillis = now;
			Engine.this.onUpdateSeconds(elapsedMillis / 1000f);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	/** Starts the updates on the main looper; the first one comes UPDATE_INTERVAL_MILLIS later. */
	public synchronized void start() {
		if (this.mRunning) {
			return;
		}
		this.mRunning = true;
		this.mLastTickMillis = SystemClock.uptimeMillis();
		this.mHandler.removeCallbacks(this.mTick);
		this.mHandler.postDelayed(this.mTick, UPDATE_INTERVAL_MILLIS);
	}

	public synchronized void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	public void onDestroy() {
		this.stop();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Runs the runnable at the start of the next update. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/**
	 * Turns a MotionEvent on the game view into TouchEvents in scene coordinates (view pixels
	 * scaled to the camera size) and queues them for the next update.
	 */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Camera camera = this.mCamera;
		final float viewWidth = pView.getWidth();
		final float viewHeight = pView.getHeight();
		final float scaleX = (viewWidth > 0) ? camera.getWidth() / viewWidth : 1;
		final float scaleY = (viewHeight > 0) ? camera.getHeight() / viewHeight : 1;

		final int actionMasked = pMotionEvent.getActionMasked();
		final int action;
		switch (actionMasked) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				action = TouchEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				action = TouchEvent.ACTION_UP;
				break;
			default:
				action = actionMasked;
				break;
		}

		final MotionEvent motionEvent = MotionEvent.obtain(pMotionEvent);
		if (actionMasked == MotionEvent.ACTION_MOVE || actionMasked == MotionEvent.ACTION_CANCEL) {
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				this.queueTouchEvent(TouchEvent.obtain(camera.getXMin() + pMotionEvent.getX(i) * scaleX, camera.getYMin() + pMotionEvent.getY(i) * scaleY, action, pMotionEvent.getPointerId(i), motionEvent));
			}
		} else {
			final int index = pMotionEvent.getActionIndex();
			this.queueTouchEvent(TouchEvent.obtain(camera.getXMin() + pMotionEvent.getX(index) * scaleX, camera.getYMin() + pMotionEvent.getY(index) * scaleY, action, pMotionEvent.getPointerId(index), motionEvent));
		}
		return true;
	}

	/** Queues a TouchEvent already in scene coordinates; it is handled on the next update. */
	public void queueTouchEvent(final TouchEvent pSceneTouchEvent) {
		synchronized (this.mTouchEvents) {
			this.mTouchEvents.add(pSceneTouchEvent);
		}
	}

	/** Hands a TouchEvent in scene coordinates to the camera's HUD, then to the scene if the HUD did not handle it. */
	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final HUD hud = this.mCamera.getHUD();
		if (hud != null && hud.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		final Scene scene = this.mScene;
		if (scene != null) {
			return scene.onSceneTouchEvent(pSceneTouchEvent);
		}
		return false;
	}

	private void onUpdateSeconds(final float pSecondsElapsed) {
		final float secondsElapsed = Math.max(0, pSecondsElapsed);

		final ArrayList<Runnable> runnables;
		synchronized (this.mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
			this.mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}

		final ArrayList<TouchEvent> touchEvents;
		synchronized (this.mTouchEvents) {
			touchEvents = new ArrayList<TouchEvent>(this.mTouchEvents);
			this.mTouchEvents.clear();
		}
		for (final TouchEvent touchEvent : touchEvents) {
			this.onTouchEvent(touchEvent);
		}

		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			// A handler unregistered earlier in this update is skipped.
			if (this.mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(secondsElapsed);
			}
		}

		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}

		this.mCamera.onUpdate(secondsElapsed);
	}
}
