package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.talvezo.babyfashionresort.dressup.inapp.IabResult;
import com.talvezo.babyfashionresort.dressup.inapp.Purchase;

public class FinalDressupSceneTest extends GameTestBase {

	/** Picks the item with user data 10 in the dialog that the button opens. */
	private void choose(String button) throws Exception {
		tap((IEntity) field(DressupScene.getInstance(), button));
		run(1);
		DialogScene dialog = (DialogScene) SceneManager.getInstance().currentLayer;
		tap(dialog.itemsList.get(9));
		run(0.5);
		assertFalse(button, SceneManager.getInstance().isLayerShown);
	}

	/** Buys unlock_all in the store, then dresses the first character in all seven items. */
	private FinalDressupScene playToFinalDressupScene() throws Exception {
		launchToMainMenu();
		tap((IEntity) field(MainMenu.getInstance(), "store"));
		StoreScene store = Robolectric.buildActivity(StoreScene.class).setup().get();
		store.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase("unlock_all", ""));
		store.finish();
		run(0.5);

		tap((IEntity) field(MainMenu.getInstance(), "play"));
		runUntil(CharacterSelectionScene.class, 2);
		tap((IEntity) field(CharacterSelectionScene.getInstance(), "char_1_smile"));
		runUntil(LevelSelectionScene.class, 2);
		tap((IEntity) field(LevelSelectionScene.getInstance(), "forward"));
		run(1.5);
		tap((IEntity) field(LevelSelectionScene.getInstance(), "shop_2"));
		runUntil(DressupScene.class, 2);

		choose("btn_shirt");
		choose("btn_pant");
		choose("btnmusic");
		choose("btn_muffler");
		tap((IEntity) field(DressupScene.getInstance(), "dressforward"));
		run(1.5);
		choose("btn_bow");
		choose("btn_wand");
		choose("btn_hat");
		tap((IEntity) field(DressupScene.getInstance(), "forward"));
		runUntil(FinalDressupScene.class, 2);
		return FinalDressupScene.getInstance();
	}

	@Test
	public void dressedCharacterCaptureIsWallpaperAndPaletteDrawsOnIt() throws Exception {
		FinalDressupScene scene = playToFinalDressupScene();
		Sprite bg = (Sprite) field(scene, "bgSprite");
		assertEquals("gfx/HatSelection/10.png is the hat", 10, GameManager.getInstance().selectedhat);

		tap((IEntity) field(scene, "btnCapture"));
		run(0.5);
		assertTrue(new File(Environment.getExternalStorageDirectory(), "BabyFashionResort/c.jpg").exists());
		assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

		int before = bg.getChildCount();
		tap((IEntity) field(scene, "btnPallete"));
		run(1);
		tap(((DialogScene) SceneManager.getInstance().currentLayer).itemsList.get(9));
		run(0.5);
		drag(100, 100, 300, 300);
		@SuppressWarnings("unchecked")
		ArrayList<Line> lines = (ArrayList<Line>) field(scene, "lineArray");
		assertEquals(6, lines.size());
		assertSame(bg, lines.get(0).getParent());
		assertEquals("blue, palette colour 10", 1f, lines.get(0).getBlue(), 0.001f);
		assertEquals(0f, lines.get(0).getRed(), 0.001f);

		tap((IEntity) field(scene, "btnReset"));
		run(0.1);
		assertFalse(lines.get(0).hasParent());
		assertEquals("the dressed character stays", before, bg.getChildCount());
	}
}
