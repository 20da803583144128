/*
 * Checks level selection. Forward and backward pan the background one 480-pixel screen per tap,
 * and taps during a slide or past either end are dropped. Each shop opens its scene and sets
 * selectedlevel. The locked fourth shop opens the store until unlock_bg is bought. Leaving for
 * character selection releases the texture pack and resets the pan.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class LevelSelectionTest extends GameTestBase {

	private LevelSelectionScene scene;

	private void openLevelSelection() throws Exception {
		launchToMainMenu();
		playToLevelSelection(0.5);
		run(0.5);
		assertTrue(scene() instanceof LevelSelectionScene);
		scene = LevelSelectionScene.getInstance();
	}

	/** Taps forward or backward and lets the one-second pan end. */
	private void pan(String button) throws Exception {
		tap(sprite(scene, button));
		// 1.2 s lets the one-second slide end before the position is read.
		run(1.2);
	}

	/**
	 * bg_1's x tells how far the pan has moved: 0 at the first shop, and -480 for each shop
	 * further.
	 */
	private float bgX() throws Exception {
		return sprite(scene, "bg_1").getX();
	}

	@Test
	public void panOneShopPerTapAndBackShowsCharacterSelection() throws Exception {
		openLevelSelection();
		assertEquals(0f, bgX(), 0f);
		pan("forward");
		assertEquals(-480f, bgX(), 0f);
		pan("forward");
		pan("forward");
		// Three forward pans give 3 * -480 = -1440, the fourth shop; one backward then gives -960.
		assertEquals(-1440f, bgX(), 0f);
		pan("backward");
		assertEquals(-960f, bgX(), 0f);

		// The texture is kept before leaving so its loaded state can be checked afterwards.
		ITexture pack = ResourceManager.getInstance().LevelSelectionSceneTexture.getTexture();
		tap(sprite(scene, "backwardscene"));
		run(0.5);
		assertTrue(scene() instanceof CharacterSelectionScene);
		assertFalse("leaving releases the level selection pack", pack.isLoadedToHardware());
		tapField(CharacterSelectionScene.getInstance(), "char_1_smile");
		run(0.5);
		assertTrue(scene() instanceof LevelSelectionScene);
		// Coming back to level selection starts again at x 0, even though the pan had reached
		// -960.
		assertEquals("the pan starts at the first shop again", 0f, bgX(), 0f);
		back();
		assertTrue(scene() instanceof CharacterSelectionScene);
	}

	@Test
	public void shopTapsOpenSpaDressupAndHiddenObjects() throws Exception {
		openLevelSelection();
		tap(sprite(scene, "shop_1"));
		run(0.5);
		assertTrue(scene() instanceof SpaScene);
		assertEquals(1, GameManager.getInstance().selectedlevel);

		// back from a shop returns to level selection within back's own 0.1 s run.
		back();
		assertTrue(scene() instanceof LevelSelectionScene);
		pan("forward");
		tap(sprite(scene, "shop_2"));
		run(0.5);
		assertTrue(scene() instanceof DressupScene);
		assertEquals(2, GameManager.getInstance().selectedlevel);

		back();
		assertTrue(scene() instanceof LevelSelectionScene);
		pan("forward");
		pan("forward");
		tap(sprite(scene, "shop_3"));
		run(0.5);
		assertTrue(scene() instanceof HiddenObjectScene);
		assertEquals(3, GameManager.getInstance().selectedlevel);
	}

	@Test
	public void lockedPhotoBoothOpensStoreAndBoughtOneOpensPhotoScene() throws Exception {
		openLevelSelection();
		pan("forward");
		pan("forward");
		pan("forward");
		tap(sprite(scene, "shop_4"));
		run(0.5);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("the locked booth opens the store", intent);
		assertEquals(StoreScene.class.getName(), intent.getComponent().getClassName());
		assertTrue(GameManager.getInstance().isStoreOpen);
		assertTrue(scene() instanceof LevelSelectionScene);
		// The store opens while this scene stays current, and the closed door stays visible.
		assertTrue("the door stays closed", sprite(scene, "door_4_close").isVisible());
		assertFalse(sprite(scene, "door_4_open").isVisible());

		// Buying unlock_bg through the store's purchase listener unlocks the booth, so the next
		// tap starts no activity and opens PhotoScene with selectedlevel 4.
		buy(intent, "unlock_bg");
		tap(sprite(scene, "shop_4"));
		run(0.5);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(scene() instanceof PhotoScene);
		assertEquals(4, GameManager.getInstance().selectedlevel);
	}

	@Test
	public void panDropsTapsDuringASlideAndStopsAtBothEnds() throws Exception {
		openLevelSelection();
		pan("backward");
		assertEquals(0f, bgX(), 0f);

		tap(sprite(scene, "forward"));
		// The second tap comes while the first slide runs and is dropped, so the position moves
		// only 480.
		tap(sprite(scene, "forward"));
		run(1.2);
		assertEquals("the tap during the pan is dropped", -480f, bgX(), 0f);
		pan("forward");
		pan("forward");
		assertEquals(-1440f, bgX(), 0f);
		// At -1440 forward is hidden, and a further pan leaves the position unchanged.
		assertFalse(sprite(scene, "forward").isVisible());
		pan("forward");
		assertEquals(-1440f, bgX(), 0f);

		tap(sprite(scene, "backward"));
		tap(sprite(scene, "backward"));
		run(1.2);
		assertEquals(-960f, bgX(), 0f);
		pan("backward");
		pan("backward");
		assertEquals(0f, bgX(), 0f);
		// At 0 backward is hidden, and the further pan is dropped as well.
		assertFalse(sprite(scene, "backward").isVisible());
		pan("backward");
		assertEquals(0f, bgX(), 0f);
	}
}
