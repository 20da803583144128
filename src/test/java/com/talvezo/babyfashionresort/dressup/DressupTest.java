/*
 * Plays through DressupScene: each of seven dialog buttons picks an item whose picture replaces
 * the texture of a dressed sprite, a locked item sends the player to the store, and forward is
 * attached only once all seven are set, leading to FinalDressupScene. A second test checks the
 * drawer and face taps that revert after one second, the arrows that swap the two button groups,
 * and drags that move the accessories and keep their place in GameManager.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.Supplier;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;

public class DressupTest extends GameTestBase {

	private DressupScene dressup;

	/** Play, the first character, pan to the second shop (Dressup) and open it. */
	private void openDressup() throws Exception {
		playToShop(2, 0.5, 1.1);
		dressup = DressupScene.getInstance();
	}

	/** Opens the button's dialog, picks the free item and checks the dressed sprite shows the new picture. */
	private void choose(String button, String category, String dressedSprite, Supplier<ITextureRegion> region, int item) throws Exception {
		// region reads the ResourceManager field at each call, so before and after catch a region
		// the choice swaps.
		ITextureRegion before = region.get();
		tap(sprite(dressup, button));
		assertTrue(button + " opens its dialog", SceneManager.getInstance().currentLayer instanceof DialogScene);
		// item_String is static and names the category the open dialog loads.
		assertEquals(category, DialogScene.item_String);
		chooseInShownDialog(item);
		assertFalse("dialog closed after the choice", SceneManager.getInstance().isLayerShown);
		ITextureRegion after = region.get();
		// A new region object shows the picture was loaded again, not reused.
		assertNotSame(before, after);
		assertSame(after.getTexture(), sprite(dressup, dressedSprite).getTextureRegion().getTexture());
		// One source on the atlas means earlier pictures do not pile up across choices.
		assertEquals("only the new picture on the atlas", 1, ((BitmapTextureAtlas) after.getTexture()).getTextureAtlasSourceCount());
	}

	@Test
	public void withNothingBoughtItems1To9DressUpAndForwardShowsFinalDressupScene() throws Exception {
		launchToMainMenu();
		openDressup();
		ResourceManager rm = ResourceManager.getInstance();
		GameManager gm = GameManager.getInstance();
		Sprite forward = sprite(dressup, "forward");

		tap(sprite(dressup, "btn_shirt"));
		// Shirt 12 lies in the store range 10 to 15, so the tap starts StoreScene and
		// selectedshirt stays 0.
		chooseInShownDialog(12);
		assertEquals("item 12 is sold, not chosen", 0, gm.selectedshirt);
		assertEquals(StoreScene.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Each button is paired with the ResourceManager region field read for it, e.g. btn_shirt
		// with dresTextureRegion.
		choose("btn_shirt", "shirtboy", "shirt", () -> rm.dresTextureRegion, 1);
		choose("btn_pant", "boy_pant", "pant", () -> rm.shoesTextureRegion, 2);
		choose("btnmusic", "music", "music", () -> rm.crownTextureRegion, 3);
		choose("btn_muffler", "muffler", "muffler", () -> rm.NEcklaceTextureRegion, 5);
		// Bow, wand and hat are in the second button group, so the arrow slides that group in
		// first.
		tap(sprite(dressup, "dressforward"));
		run(1.1);
		choose("btn_bow", "bow", "bow", () -> rm.wingsTextureRegion, 7);
		choose("btn_wand", "wand", "wand", () -> rm.wandTextureRegion, 8);
		assertEquals(1, gm.selectedshirt);
		assertEquals(2, gm.selectedpant);
		assertEquals(3, gm.selectedmusic);
		assertEquals(5, gm.selectedmuffler);
		assertEquals(7, gm.selectedbow);
		assertEquals(8, gm.selectedwand);
		// forward has no parent until the scene attaches it, here only after the seventh item.
		assertFalse("no forward with six of seven", forward.hasParent());

		choose("btn_hat", "hat", "hat", () -> rm.hatTextureRegion, 9);
		assertEquals(9, gm.selectedhat);
		assertTrue("forward once all seven are chosen", forward.hasParent());

		tap(forward);
		// The forward tap is expected to reach FinalDressupScene within 2 s.
		runUntil(FinalDressupScene.class, 2);
	}

	@Test
	public void drawersFaceArrowsAndDrags() throws Exception {
		launchToMainMenu();
		openDressup();
		GameManager gm = GameManager.getInstance();

		// Tapping the closed drawer swaps it for the open one, and after a second it swaps back.
		tap(sprite(dressup, "drawer_closed1"));
		assertTrue(sprite(dressup, "drawer_open1").isVisible() && !sprite(dressup, "drawer_closed1").isVisible());
		run(1);
		assertTrue("drawer closes after 1 s", !sprite(dressup, "drawer_open1").isVisible() && sprite(dressup, "drawer_closed1").isVisible());

		tap(sprite(dressup, "smile"));
		assertTrue(sprite(dressup, "sad").isVisible() && !sprite(dressup, "smile").isVisible());
		run(1);
		assertTrue("smiles again after 1 s", !sprite(dressup, "sad").isVisible() && sprite(dressup, "smile").isVisible());

		// the arrows swap the button groups
		tap(sprite(dressup, "dressforward"));
		run(1.1);
		// After dressforward the first group rests at x -500 and the second at 0; dressbackward
		// puts them back at 0 and 480.
		assertEquals(-500, sprite(dressup, "btn_shirt").getX(), 0.01);
		assertEquals(0, sprite(dressup, "btn_bow").getX(), 0.01);
		tap(sprite(dressup, "dressbackward"));
		run(1.1);
		assertEquals(0, sprite(dressup, "btn_shirt").getX(), 0.01);
		assertEquals(480, sprite(dressup, "btn_bow").getX(), 0.01);

		// the accessories follow the finger, centred under it, and their place is kept in gm
		drag(170, 45, 240, 100);
		// For the hat, a drop at (240, 100) gives x 170 and y 55, the offsets 70 and 45 being half
		// its width and height.
		assertEquals(240 - 70, sprite(dressup, "hat").getX(), 0.01);
		assertEquals(240 - 70, gm.hatXaxis, 0.01);
		assertEquals(100 - 45, gm.hatYaxis, 0.01);
		// The bow is offset by 30 both ways, the music by 40, and the muffler by 80 across and 30
		// down.
		drag(130, 230, 300, 300);
		assertEquals(300 - 30, gm.bowXaxis, 0.01);
		assertEquals(300 - 30, gm.bowYaxis, 0.01);
		drag(340, 235, 400, 300);
		assertEquals(400 - 40, gm.musicXaxis, 0.01);
		assertEquals(300 - 40, gm.musicYaxis, 0.01);
		drag(230, 392, 240, 450);
		assertEquals(240 - 80, gm.mufflerXaxis, 0.01);
		assertEquals(450 - 30, gm.mufflerYaxis, 0.01);
		assertEquals(450 - 30, sprite(dressup, "muffler").getY(), 0.01);
	}
}
