/*
 * Drives the character carousel from the main menu with taps and engine time, and checks which
 * character is in view, the zero-based tapcount the scene keeps, where the neighbours rest off
 * screen, and that a tap on the shown character stores its number and opens the level selection.
 * Each test first goes through openCharacterSelection, and every slide is followed by enough time
 * for the move to end before any position is read.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharacterSelectionTest extends GameTestBase {

	private CharacterSelectionScene scene;

	/**
	 * Sets scene only after the play tap has shown the carousel, so slide and assertShown work
	 * only after this call.
	 */
	private void openCharacterSelection() throws Exception {
		launchToMainMenu();
		tapField(MainMenu.getInstance(), "play");
		run(0.5);
		assertTrue(scene() instanceof CharacterSelectionScene);
		scene = CharacterSelectionScene.getInstance();
	}

	/** Taps forward or backward and lets the one-second slide end. */
	private void slide(String button) throws Exception {
		tap(sprite(scene, button));
		// 1.2 s covers the one-second move with some slack; a shorter wait would read positions
		// mid-slide.
		run(1.2);
	}

	/**
	 * tapcount starts at 0, so count 2 goes with char_3_smile; the character in view sits at x 80.
	 */
	private void assertShown(int tapcount, String character) throws Exception {
		assertEquals(tapcount, scene.tapcount);
		assertEquals(character + " in view", 80f, sprite(scene, character).getX(), 0f);
	}

	@Test
	public void carouselSlidesAndTapSelectsTheCharacterInView() throws Exception {
		openCharacterSelection();
		assertShown(0, "char_1_smile");
		slide("forward");
		assertShown(1, "char_2_smile");
		// A character passed going forward rests at x -480, while one passed going back rests at
		// 480.
		assertEquals(-480f, sprite(scene, "char_1_smile").getX(), 0f);
		slide("forward");
		slide("forward");
		assertShown(3, "char_4_smile");
		slide("backward");
		assertShown(2, "char_3_smile");
		assertEquals(480f, sprite(scene, "char_4_smile").getX(), 0f);

		// The pick is stored as tapcount + 1: index 2 gives selectedcharacter 3.
		tap(sprite(scene, "char_3_smile"));
		run(0.5);
		assertEquals(3, GameManager.getInstance().selectedcharacter);
		assertTrue(scene() instanceof LevelSelectionScene);
	}

	@Test
	public void backButtonAndBackKeyShowMainMenu() throws Exception {
		openCharacterSelection();
		tap(sprite(scene, "backwardscene"));
		run(0.5);
		assertTrue(scene() instanceof MainMenu);

		run(10);
		tapField(MainMenu.getInstance(), "play");
		run(0.5);
		assertTrue(scene() instanceof CharacterSelectionScene);
		// The back key leads to the same place as the on-screen button.
		back();
		assertTrue(scene() instanceof MainMenu);
	}

	@Test
	public void carouselDropsTapsDuringASlideAndStopsAtBothEnds() throws Exception {
		openCharacterSelection();
		// Backward at the first character does nothing, and tapcount stays 0.
		slide("backward");
		assertShown(0, "char_1_smile");

		// The second tap comes while the first slide still runs and is dropped, so one step is
		// taken and char_3 stays at 480.
		tap(sprite(scene, "forward"));
		tap(sprite(scene, "forward"));
		run(1.2);
		assertShown(1, "char_2_smile");
		assertEquals("the tap during the slide is dropped", 480f, sprite(scene, "char_3_smile").getX(), 0f);

		slide("forward");
		slide("forward");
		assertShown(3, "char_4_smile");
		// At the last character the forward arrow is hidden, and one more slide leaves tapcount at
		// 3.
		assertFalse(sprite(scene, "forward").isVisible());
		slide("forward");
		assertShown(3, "char_4_smile");

		tap(sprite(scene, "backward"));
		tap(sprite(scene, "backward"));
		run(1.2);
		assertShown(2, "char_3_smile");
		assertEquals(-480f, sprite(scene, "char_2_smile").getX(), 0f);

		slide("backward");
		slide("backward");
		assertShown(0, "char_1_smile");
		assertFalse(sprite(scene, "backward").isVisible());
		slide("backward");
		assertShown(0, "char_1_smile");
	}
}
