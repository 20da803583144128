package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.andengine.entity.IEntity;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs the game as its users do: GamePlayActivity launched on a 480x800 screen, time passing on
 * the main looper, touches given to the game view and keys to the activity.
 */
@RunWith(GameTestBase.FreshGameRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameTestBase {

	/**
	 * The game keeps its state in singletons, as a process would; each test gets a fresh class
	 * loader so that it starts like a new process.
	 */
	public static class FreshGameRunner extends RobolectricTestRunner {
		public FreshGameRunner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
			return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
					.doNotAcquireClass("fresh." + method.getDeclaringClass().getName() + "." + method.getName())
					.build();
		}
	}

	protected ActivityController<GamePlayActivity> controller;
	protected GamePlayActivity activity;

	protected void launch() {
		controller = Robolectric.buildActivity(GamePlayActivity.class).setup();
		activity = controller.get();
	}

	/** Lets the game run for the given seconds of looper time. */
	protected void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected ManagedScene scene() {
		return SceneManager.getInstance().mCurrentScene;
	}

	/** Runs until the given scene shows, at most the given seconds. */
	protected void runUntil(Class<?> sceneClass, double seconds) {
		for (int i = 0; i < seconds * 10 && !sceneClass.isInstance(scene()); i++) {
			run(0.1);
		}
		assertTrue("expected " + sceneClass.getSimpleName() + " but " + scene(), sceneClass.isInstance(scene()));
	}

	/** Launches the game and waits until the main menu's buttons have slid in. */
	protected void launchToMainMenu() {
		launch();
		runUntil(MainMenu.class, 10);
		run(10);
	}

	protected View gameView() {
		return activity.findViewById(android.R.id.content);
	}

	/** Touches the game view at a point in the 480x800 camera. */
	protected void touch(int action, float x, float y) {
		View view = gameView();
		float px = x * view.getWidth() / 480f, py = y * view.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		run(0.05);
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the centre of an entity where it stands in the scene now. */
	protected void tap(IEntity entity) {
		float[] centre = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(centre[0], centre[1]);
	}

	/** Drags from one point to another in a few steps. */
	protected void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** Reads a scene's or layer's field, private ones too, as the test needs to find its sprites. */
	protected static Object field(Object owner, String name) throws Exception {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(0.1);
	}
}
