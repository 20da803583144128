/*
 * Plays the first character through the dressup shop, choosing a free item for each of seven
 * buttons, and checks the scene that follows. Capture saves the picture and sets it as the
 * wallpaper. The palette lets a drag draw coloured lines on the background, and reset removes
 * those lines while the dressed character stays.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import java.util.ArrayList;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class FinalDressupSceneTest extends GameTestBase {

	/** Picks the free item with user data 9 in the dialog that the button opens. */
	private void choose(String button) throws Exception {
		tapField(DressupScene.getInstance(), button);
		chooseInShownDialog(9);
		// The assertion names the button, so a failure shows which choice left its dialog open.
		assertFalse(button, SceneManager.getInstance().isLayerShown);
	}

	/** Dresses the first character in all seven items, with nothing bought. */
	private FinalDressupScene playToFinalDressupScene() throws Exception {
		launchToMainMenu();
		playToShop(2, 0, 1.5);

		choose("btn_shirt");
		choose("btn_pant");
		choose("btnmusic");
		choose("btn_muffler");
		// The first four buttons are chosen before dressforward and the last three after it; the
		// 1.5 s wait lets the change finish before bow is tapped.
		tapField(DressupScene.getInstance(), "dressforward");
		run(1.5);
		choose("btn_bow");
		choose("btn_wand");
		choose("btn_hat");
		tapField(DressupScene.getInstance(), "forward");
		runUntil(FinalDressupScene.class, 2);
		return FinalDressupScene.getInstance();
	}

	@Test
	public void dressedCharacterCaptureIsWallpaperAndPaletteDrawsOnIt() throws Exception {
		FinalDressupScene scene = playToFinalDressupScene();
		Sprite bg = sprite(scene, "bgSprite");
		assertEquals("gfx/HatSelection/9.png is the hat", 9, GameManager.getInstance().selectedhat);

		tapField(scene, "btnCapture");
		run(0.5);
		assertTrue(savedPicture().exists());
		assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

		// The child count taken before drawing is what reset must return to.
		int before = bg.getChildCount();
		tapField(scene, "btnPallete");
		chooseInShownDialog(10);
		drag(100, 100, 300, 300);
		@SuppressWarnings("unchecked")
		ArrayList<Line> lines = (ArrayList<Line>) field(scene, "lineArray");
		// One drag sends seven touch events (a down, five moves and an up), and six lines are
		// expected, one for each consecutive pair.
		assertEquals(6, lines.size());
		assertSame(bg, lines.get(0).getParent());
		assertEquals("blue, palette colour 10", 1f, lines.get(0).getBlue(), 0.001f);
		assertEquals(0f, lines.get(0).getRed(), 0.001f);

		tapField(scene, "btnReset");
		run(0.1);
		assertFalse(lines.get(0).hasParent());
		assertEquals("the dressed character stays", before, bg.getChildCount());
	}
}
