/*
 * Runs the game from launch and checks its first screens: the splash gives way to the main menu
 * with its music, and play opens character selection while freeing the menu's textures.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class MainMenuTest extends GameTestBase {

	@Test
	public void startShowsSplashThenMainMenuWithMusic() {
		launch();
		run(1);
		assertTrue(scene() instanceof SplashScene);
		// The menu has not replaced the splash 6 s after launch, and it has by 8 s.
		run(5);
		assertTrue("the menu waits for the sun and the delay", scene() instanceof SplashScene);
		run(2);
		assertTrue(scene() instanceof MainMenu);
		assertTrue(ResourceManager.getInstance().mainMenuBgMusic.isPlaying());
	}

	@Test
	public void playShowsCharacterSelection() throws Exception {
		launchToMainMenu();
		// This is fetched before the tap so the pack can still be checked after the menu has let
		// go of it.
		ITexture pack = ResourceManager.getInstance().MainMenuTexture.getTexture();
		tapField(MainMenu.getInstance(), "play");
		run(0.5);
		assertTrue(scene() instanceof CharacterSelectionScene);
		assertFalse("leaving releases the menu pack", pack.isLoadedToHardware());
	}
}
