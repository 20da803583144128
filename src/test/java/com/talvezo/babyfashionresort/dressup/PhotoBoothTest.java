package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvezo.babyfashionresort.dressup.inapp.IabResult;
import com.talvezo.babyfashionresort.dressup.inapp.Purchase;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PhotoBoothTest extends GameTestBase {

	private final ResourceManager rm = ResourceManager.getInstance();
	private final GameManager gm = GameManager.getInstance();
	private PhotoScene scene;

	/** Walks to the photo booth, which is locked, buys it in the store it opens, and enters it. */
	private void openPhotoBooth() throws Exception {
		launchToMainMenu();
		tap((IEntity) field(MainMenu.getInstance(), "play"));
		run(0.5);
		tap((IEntity) field(CharacterSelectionScene.getInstance(), "char_1_smile"));
		run(0.5);
		tapPhotoShop();
		StoreScene store = Robolectric.buildActivity(StoreScene.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		store.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase("unlock_bg", ""));
		tap((IEntity) field(LevelSelectionScene.getInstance(), "shop_4"));
		run(0.5);
		assertTrue(scene() instanceof PhotoScene);
		scene = PhotoScene.getInstance();
	}

	/** Pans level selection from the first shop to the photo booth and taps it. */
	private void tapPhotoShop() throws Exception {
		LevelSelectionScene level = LevelSelectionScene.getInstance();
		for (int i = 0; i < 3; i++) {
			tap((IEntity) field(level, "forward"));
			run(1.2);
		}
		tap((IEntity) field(level, "shop_4"));
		run(0.5);
	}

	private Sprite sprite(String name) throws Exception {
		return (Sprite) field(scene, name);
	}

	/** Taps a button of the booth, waits for its dialog to drop in, taps the item in a slot (1..15) and waits for it to close. */
	private void choose(String button, String category, int slot) throws Exception {
		tap(sprite(button));
		assertTrue(SceneManager.getInstance().currentLayer instanceof DialogScene);
		assertEquals(category, DialogScene.item_String);
		run(1);
		tap(((DialogScene) SceneManager.getInstance().currentLayer).itemsList.get(slot - 1));
		run(0.5);
		assertFalse("the dialog closes after a choice", SceneManager.getInstance().isLayerShown);
	}

	@Test
	public void bgAndFrameDialogsSetTheChoiceAndForwardShowsFinalScene() throws Exception {
		openPhotoBooth();
		ITextureRegion oldBg = rm.backgroundTextureRegion;
		choose("btn_bg", "bg", 2);
		assertEquals(2, gm.selectedbg);
		assertNotSame(oldBg, rm.backgroundTextureRegion);
		assertSame(rm.backgroundTextureAtlas, sprite("bgSprite").getTextureRegion().getTexture());
		assertEquals(1, rm.backgroundTextureAtlas.getTextureAtlasSourceCount());
		assertFalse("no forward with only the bg chosen", sprite("forward").hasParent());

		ITextureRegion oldFrame = rm.frameTextureRegion;
		choose("btn_frame", "frame", 5);
		assertEquals(5, gm.selectedframe);
		assertNotSame(oldFrame, rm.frameTextureRegion);
		assertSame(rm.frameTextureAtlas, sprite("frame").getTextureRegion().getTexture());
		assertEquals(1, rm.frameTextureAtlas.getTextureAtlasSourceCount());
		assertTrue(sprite("forward").hasParent());

		tap(sprite("forward"));
		run(0.5);
		assertTrue(scene() instanceof FinalScene);
	}

	@Test
	public void reenteringTheBoothAsksForBothChoicesAgain() throws Exception {
		openPhotoBooth();
		choose("btn_bg", "bg", 1);
		choose("btn_frame", "frame", 1);
		assertTrue(sprite("forward").hasParent());

		tap(sprite("backward"));
		run(0.5);
		assertTrue(scene() instanceof LevelSelectionScene);
		tapPhotoShop();
		assertTrue(scene() instanceof PhotoScene);
		assertEquals(0, gm.selectedbg);
		assertEquals(0, gm.selectedframe);
		assertFalse(sprite("forward").hasParent());
		choose("btn_frame", "frame", 3);
		assertFalse("no forward with only the frame chosen", sprite("forward").hasParent());
	}
}
