/*
 * Drives the photo booth from level selection. The booth starts locked, so the test buys unlock_bg
 * in the store its first tap opens, then taps it again to enter. The background and frame dialogs
 * must set the chosen number and a freshly loaded texture. Forward must appear only once both are
 * chosen. Leaving and coming back must clear both choices.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;

public class PhotoBoothTest extends GameTestBase {

	private final ResourceManager rm = ResourceManager.getInstance();
	private final GameManager gm = GameManager.getInstance();
	private PhotoScene scene;

	/** Walks to the photo booth, which is locked, buys it in the store it opens, and enters it. */
	private void openPhotoBooth() throws Exception {
		launchToMainMenu();
		playToLevelSelection(0.5);
		run(0.5);
		// With the booth still locked, this tap opens the store; the purchase unlocks it, so the
		// later tap on shop_4 enters the booth instead.
		tapPhotoShop();
		buy("unlock_bg");
		tapField(LevelSelectionScene.getInstance(), "shop_4");
		run(0.5);
		assertTrue(scene() instanceof PhotoScene);
		scene = PhotoScene.getInstance();
	}

	/** Pans level selection from the first shop to the photo booth and taps it. */
	private void tapPhotoShop() throws Exception {
		panToShopAndTap(4, 1.2);
		run(0.5);
	}

	/** Taps a button of the booth, waits for its dialog to drop in, taps the item in a slot (1..15) and waits for it to close. */
	private void choose(String button, String category, int slot) throws Exception {
		// The one DialogScene serves both buttons: item_String names the category it lists, and a
		// chosen slot must close the layer again.
		tap(sprite(scene, button));
		assertTrue(SceneManager.getInstance().currentLayer instanceof DialogScene);
		assertEquals(category, DialogScene.item_String);
		chooseInShownDialog(slot);
		assertFalse("the dialog closes after a choice", SceneManager.getInstance().isLayerShown);
	}

	@Test
	public void bgAndFrameDialogsSetTheChoiceAndForwardShowsFinalScene() throws Exception {
		openPhotoBooth();
		ITextureRegion oldBg = rm.backgroundTextureRegion;
		choose("btn_bg", "bg", 2);
		// Slot 2 is stored as 2 in selectedbg, and a new region is loaded into an atlas that holds
		// only that one source, which bgSprite now draws from.
		assertEquals(2, gm.selectedbg);
		assertNotSame(oldBg, rm.backgroundTextureRegion);
		assertSame(rm.backgroundTextureAtlas, sprite(scene, "bgSprite").getTextureRegion().getTexture());
		assertEquals(1, rm.backgroundTextureAtlas.getTextureAtlasSourceCount());
		assertFalse("no forward with only the bg chosen", sprite(scene, "forward").hasParent());

		ITextureRegion oldFrame = rm.frameTextureRegion;
		choose("btn_frame", "frame", 5);
		// The frame choice follows the same rule. Once the background is already set, it is this
		// second choice that makes forward appear.
		assertEquals(5, gm.selectedframe);
		assertNotSame(oldFrame, rm.frameTextureRegion);
		assertSame(rm.frameTextureAtlas, sprite(scene, "frame").getTextureRegion().getTexture());
		assertEquals(1, rm.frameTextureAtlas.getTextureAtlasSourceCount());
		assertTrue(sprite(scene, "forward").hasParent());

		tap(sprite(scene, "forward"));
		run(0.5);
		assertTrue(scene() instanceof FinalScene);
	}

	@Test
	public void reenteringTheBoothAsksForBothChoicesAgain() throws Exception {
		openPhotoBooth();
		choose("btn_bg", "bg", 1);
		choose("btn_frame", "frame", 1);
		assertTrue(sprite(scene, "forward").hasParent());

		// Leaving by backward and entering again resets both choices to 0. A frame chosen on the
		// next visit is then not enough for forward.
		tap(sprite(scene, "backward"));
		run(0.5);
		assertTrue(scene() instanceof LevelSelectionScene);
		tapPhotoShop();
		assertTrue(scene() instanceof PhotoScene);
		assertEquals(0, gm.selectedbg);
		assertEquals(0, gm.selectedframe);
		assertFalse(sprite(scene, "forward").hasParent());
		choose("btn_frame", "frame", 3);
		assertFalse("no forward with only the frame chosen", sprite(scene, "forward").hasParent());
	}
}
