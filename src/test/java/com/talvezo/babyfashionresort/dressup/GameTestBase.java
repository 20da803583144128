package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.talvezo.babyfashionresort.dressup.inapp.IabResult;
import com.talvezo.babyfashionresort.dressup.inapp.Purchase;

import java.io.File;
import java.time.Duration;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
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

	/** The scenes of level selection's shops 1 to 4. */
	private static final Class<?>[] SHOP_SCENES = { SpaScene.class, DressupScene.class, HiddenObjectScene.class,
			PhotoScene.class };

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

	/** Reads a sprite that a scene or layer keeps in a field. */
	protected static Sprite sprite(Object owner, String name) throws Exception {
		return (Sprite) field(owner, name);
	}

	/** Taps the entity that a scene or layer keeps in a field. */
	protected void tapField(Object owner, String name) throws Exception {
		tap((IEntity) field(owner, name));
	}

	/**
	 * Lets the dialog that is shown drop in (1 s), taps its item in the given slot (1 to 15) and lets
	 * the dialog close (0.5 s).
	 */
	protected void chooseInShownDialog(int slot) {
		run(1);
		tap(((DialogScene) SceneManager.getInstance().currentLayer).itemsList.get(slot - 1));
		run(0.5);
	}

	/**
	 * From the main menu, taps play, lets the given seconds pass on character selection (none: 0),
	 * taps the first character and checks that level selection shows.
	 */
	protected void playToLevelSelection(double secondsOnCharacterSelection) throws Exception {
		tapField(MainMenu.getInstance(), "play");
		runUntil(CharacterSelectionScene.class, 2);
		if (secondsOnCharacterSelection > 0) {
			run(secondsOnCharacterSelection);
		}
		tapField(CharacterSelectionScene.getInstance(), "char_1_smile");
		runUntil(LevelSelectionScene.class, 2);
	}

	/**
	 * On level selection, pans forward to the given shop (1 to 4), letting the given seconds pass
	 * after each forward tap (a pan takes 1 s), and taps the shop.
	 */
	protected void panToShopAndTap(int shop, double secondsPerPan) throws Exception {
		LevelSelectionScene levelSelection = LevelSelectionScene.getInstance();
		for (int pan = 1; pan < shop; pan++) {
			tapField(levelSelection, "forward");
			run(secondsPerPan);
		}
		tapField(levelSelection, "shop_" + shop);
	}

	/**
	 * From the main menu, plays to the given shop (1 spa, 2 dressup, 3 hidden objects, 4 the photo
	 * booth, once bought), waiting only until each scene shows and 1.2 s for each pan.
	 */
	protected void playToShop(int shop) throws Exception {
		playToShop(shop, 0, 1.2);
	}

	/**
	 * From the main menu, plays to the given shop (1 to 4) and checks that its scene shows; the
	 * waits are those of {@link #playToLevelSelection(double)} and {@link #panToShopAndTap}.
	 */
	protected void playToShop(int shop, double secondsOnCharacterSelection, double secondsPerPan) throws Exception {
		playToLevelSelection(secondsOnCharacterSelection);
		panToShopAndTap(shop, secondsPerPan);
		runUntil(SHOP_SCENES[shop - 1], 2);
	}

	/** Launches the game and plays to FinalScene the short way: the first character, the spa's lotion, forward. */
	protected FinalScene playToFinalScene() throws Exception {
		launchToMainMenu();
		playToShop(1);
		tapField(SpaScene.getInstance(), "lotion");
		run(5.5);
		tapField(SpaScene.getInstance(), "forward");
		runUntil(FinalScene.class, 2);
		return FinalScene.getInstance();
	}

	/**
	 * Tells the store's purchase listener that buying the SKU succeeded; only a test can, as the
	 * stand-in billing fails every purchase.
	 */
	protected static void reportSuccessfulPurchase(StoreScene store, String sku) {
		store.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase(sku, ""));
	}

	/** Starts the store with the given intent and buys the SKU in it; returns the store, still open. */
	protected StoreScene buy(Intent storeIntent, String sku) {
		StoreScene store = Robolectric.buildActivity(StoreScene.class, storeIntent).setup().get();
		reportSuccessfulPurchase(store, sku);
		return store;
	}

	/** Starts the store the game has just asked for and buys the SKU in it; returns the store, still open. */
	protected StoreScene buy(String sku) {
		return buy(shadowOf(activity).getNextStartedActivity(), sku);
	}

	/** The picture that capture and share save: BabyFashionResort/c.jpg on external storage. */
	protected static File savedPicture() {
		return new File(Environment.getExternalStorageDirectory(), "BabyFashionResort/c.jpg");
	}
}
