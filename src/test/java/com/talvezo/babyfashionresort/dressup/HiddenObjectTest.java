/*
 * Plays to the hidden-objects shop and checks each find: a tapped object is hidden and moved onto
 * its shelf slot with one tick, forward appears only after the tenth, and backward returns to
 * character selection.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class HiddenObjectTest extends GameTestBase {

	/** The ten objects to find, each with its slot on the shelf. */
	private static final String[][] OBJECTS = {
			{ "hearts", "btnhearts" }, { "ball", "btnball" }, { "bear", "btnbear" }, { "candle", "btncandle" },
			{ "crown", "btncrown" }, { "cushion", "btncushion" }, { "hands", "btnhands" }, { "hat", "btnhat" },
			{ "feeder", "btnfeeder" }, { "rhino", "btnrhino" } };

	private HiddenObjectScene scene;

	private void openHiddenObjects() throws Exception {
		launchToMainMenu();
		playToLevelSelection(0.5);
		run(0.5);
		// Shop 3 needs two pans; 1.2 s each covers the one-second slide.
		panToShopAndTap(3, 1.2);
		run(0.5);
		assertTrue(scene() instanceof HiddenObjectScene);
		scene = HiddenObjectScene.getInstance();
	}

	private void assertFound(String object, String slot) throws Exception {
		Sprite found = sprite(scene, object), target = sprite(scene, slot);
		assertFalse(object + " is hidden", found.isVisible());
		assertEquals(object + " flew to its slot", target.getX(), found.getX(), 0f);
		assertEquals(object + " flew to its slot", target.getY(), found.getY(), 0f);
		assertEquals(slot + " has one tick", 1, target.getChildCount());
	}

	@Test
	public void everyObjectFliesToItsSlotAndForwardFollowsTheTenth() throws Exception {
		openHiddenObjects();
		tap(sprite(scene, "ball"));
		// The second tap on ball checks that finding it twice still leaves just one tick on its
		// slot.
		tap(sprite(scene, "ball"));
		run(1.2);
		assertFound("ball", "btnball");

		// The first nine entries leave out rhino, the last, so forward can be checked before and
		// after the tenth find; ball is skipped because it is already found.
		for (int i = 0; i < 9; i++) {
			if (!OBJECTS[i][0].equals("ball")) {
				tap(sprite(scene, OBJECTS[i][0]));
			}
		}
		run(1.2);
		for (int i = 0; i < 9; i++) {
			assertFound(OBJECTS[i][0], OBJECTS[i][1]);
		}
		assertFalse("no forward before all ten are found", sprite(scene, "forward").hasParent());
		// With forward not yet attached, a tap at this point leaves the scene as it is.
		tap(435, 90);
		assertTrue(scene() instanceof HiddenObjectScene);

		tap(sprite(scene, "rhino"));
		run(1.2);
		assertFound("rhino", "btnrhino");
		assertTrue(sprite(scene, "forward").hasParent());
		tap(sprite(scene, "forward"));
		run(0.5);
		assertTrue(scene() instanceof LevelSelectionScene);
	}

	@Test
	public void backButtonShowsCharacterSelection() throws Exception {
		openHiddenObjects();
		tap(sprite(scene, "backward"));
		run(0.5);
		assertTrue(scene() instanceof CharacterSelectionScene);
	}
}
