/*
 * Checks that back closes a shown dialog layer before it leaves the scene beneath. Also checks
 * that the menu music follows the activity's pause and resume once the main menu shows.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeysAndPauseTest extends GameTestBase {

	@Test
	public void backGoesToTheShownLayerFirstThenToTheScene() throws Exception {
		launchToMainMenu();
		playToShop(2);
		run(1);
		DressupScene dressup = DressupScene.getInstance();
		SceneManager sm = SceneManager.getInstance();

		tapField(dressup, "btnmusic");
		run(1);
		assertTrue(sm.isLayerShown);
		assertTrue(sm.currentLayer instanceof DialogScene);
		// While the dialog shows, it sits as the HUD's child scene and the dressup scene holds a
		// child scene too; back must clear both.
		assertSame(sm.currentLayer, activity.getEngine().getCamera().getHUD().getChildScene());
		assertTrue("the scene beneath waits", dressup.hasChildScene());

		back();
		run(0.5);
		assertFalse(sm.isLayerShown);
		assertFalse(activity.getEngine().getCamera().hasHUD());
		assertFalse(dressup.hasChildScene());
		assertSame("the layer took the key", dressup, scene());

		back();
		runUntil(LevelSelectionScene.class, 1);
	}

	@Test
	public void musicPausesAndResumesWithTheActivity() {
		launch();
		run(1);
		ResourceManager rm = ResourceManager.getInstance();
		// Pausing and resuming on the splash must not start the menu music early.
		controller.pause().resume();
		assertFalse("no menu music on the splash", rm.mainMenuBgMusic.isPlaying());

		runUntil(MainMenu.class, 10);
		assertTrue(rm.mainMenuBgMusic.isPlaying());
		controller.pause();
		assertFalse(rm.mainMenuBgMusic.isPlaying());
		controller.resume();
		assertTrue(rm.mainMenuBgMusic.isPlaying());
	}
}
