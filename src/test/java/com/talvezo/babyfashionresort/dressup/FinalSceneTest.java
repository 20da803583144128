/*
 * Checks FinalScene after the short path through the spa. Capture and the share button both save
 * c.jpg and set it as the wallpaper, and share also sends it through a chooser. A folder that
 * cannot be made stops both. The pencil draws only after a palette colour is picked, reset removes
 * just the drawn lines, home goes to the main menu, and replay asks before level selection. Each
 * test first waits for the share dialog that the scene's timer opens and closes it with back,
 * since the scene's buttons are then checked with taps.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class FinalSceneTest extends GameTestBase {

	/** Plays to FinalScene and closes the share dialog its timer opens, so its buttons take taps. */
	private FinalScene playToFinalSceneAndCloseShareDialog() throws Exception {
		FinalScene scene = playToFinalScene();
		// Three seconds lets the timer show FinalDialogScene as the current layer; back then
		// dismisses it, and 0.5 s lets it leave.
		run(3);
		assertTrue(SceneManager.getInstance().currentLayer instanceof FinalDialogScene);
		back();
		run(0.5);
		assertFalse(SceneManager.getInstance().isLayerShown);
		return scene;
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<Line> lines(FinalScene scene) throws Exception {
		return (ArrayList<Line>) field(scene, "lineArray");
	}

	@Test
	public void captureSavesHalfSizePictureAndSetsItAsWallpaper() throws Exception {
		FinalScene scene = playToFinalSceneAndCloseShareDialog();
		Sprite capture = sprite(scene, "btnCapture");
		tap(capture);
		run(0.5);

		assertTrue("c.jpg saved on external storage", savedPicture().exists());
		Bitmap saved = BitmapFactory.decodeFile(savedPicture().getPath());
		// The saved picture is half the 480x800 camera each way: 480 / 2 = 240 wide and 800 / 2 =
		// 400 high.
		assertEquals(240, saved.getWidth());
		assertEquals(400, saved.getHeight());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertNotNull("the picture is the wallpaper", wallpaper);
		assertEquals(240, wallpaper.getWidth());
		// A ProgressDialog is the latest dialog from the save, and it must be dismissed once the
		// picture is written.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse("the progress dialog is dismissed", ShadowDialog.getLatestDialog().isShowing());
		assertTrue("the buttons show again", capture.isVisible() && sprite(scene, "btnReset").isVisible());
		// Capture, unlike the share button, starts no activity.
		assertNull("capture shares nothing", shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void facebookSavesPictureAndSharesIt() throws Exception {
		FinalScene scene = playToFinalSceneAndCloseShareDialog();
		tapField(scene, "btnFb");
		run(0.5);

		assertTrue(savedPicture().exists());
		assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		// Share wraps an ACTION_SEND intent in a chooser; the inner intent carries the saved
		// file's Uri as its stream, with the image/jpeg type.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertEquals(Uri.fromFile(savedPicture()), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(sprite(scene, "btnFb").isVisible());
	}

	@Test
	public void pictureThatCannotBeWrittenIsNeitherWallpaperNorShared() throws Exception {
		FinalScene scene = playToFinalSceneAndCloseShareDialog();
		File folder = savedPicture().getParentFile();
		// A plain file at the folder's path means the folder cannot be created, so writing c.jpg
		// there fails.
		folder.getParentFile().mkdirs();
		assertTrue("a file stands where the picture folder goes", folder.createNewFile());

		tapField(scene, "btnFb");
		run(0.5);
		// With the write failing, nothing reaches the wallpaper and no chooser starts, yet the
		// buttons still come back.
		assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertNull("nothing is shared", shadowOf(activity).getNextStartedActivity());
		assertTrue("the buttons show again", sprite(scene, "btnFb").isVisible());
	}

	@Test
	public void pencilChoosesColourThenDragsDrawLinesAndResetRemovesOnlyThem() throws Exception {
		FinalScene scene = playToFinalSceneAndCloseShareDialog();
		Sprite bg = sprite(scene, "bgSprite");
		int before = bg.getChildCount();

		// A drag before any colour is picked adds no child to the background.
		drag(100, 100, 300, 300);
		assertEquals("no drawing before a colour is chosen", before, bg.getChildCount());

		tapField(scene, "btnPallete");
		DialogScene palette = (DialogScene) SceneManager.getInstance().currentLayer;
		assertEquals("pallete", DialogScene.item_String);
		run(1);
		// Item index 2 is slot 3, which sets lineColorValue to 3, red according to the assertions
		// below.
		tap(palette.itemsList.get(2));
		run(0.5);
		assertEquals(3, GameManager.getInstance().lineColorValue);
		assertFalse("the palette slides away", SceneManager.getInstance().isLayerShown);

		drag(100, 100, 300, 300);
		drag(50, 600, 50, 700);
		ArrayList<Line> lines = lines(scene);
		// drag sends seven touch events per stroke (a down, five moves and an up), so each stroke
		// gives six lines, one per consecutive pair, and two strokes give 12.
		assertEquals("one line between each two touch points of the two strokes", 12, lines.size());
		for (Line line : lines) {
			assertSame(bg, line.getParent());
			assertEquals("red, palette colour 3", 1f, line.getRed(), 0.001f);
			assertEquals(0f, line.getGreen(), 0.001f);
			assertEquals(0f, line.getBlue(), 0.001f);
		}
		// Index 6 is the first line of the second stroke. It starts at that stroke's down point
		// (50, 600), not at the first stroke's end (300, 300).
		Line secondStroke = lines.get(6);
		assertEquals("a new stroke is not joined to the last one", 50f, secondStroke.getX1(), 0.5f);
		assertEquals(600f, secondStroke.getY1(), 0.5f);

		tapField(scene, "btnReset");
		run(0.1);
		for (Line line : lines) {
			assertFalse(line.hasParent());
		}
		// Reset detaches each drawn line but keeps the background's earlier children, the
		// character and the frame among them.
		assertEquals("the character and the frame stay", before, bg.getChildCount());
		assertSame(bg, sprite(scene, "char_1_smile").getParent());
		assertSame(bg, sprite(scene, "frame").getParent());
	}

	@Test
	public void homeShowsMainMenu() throws Exception {
		FinalScene scene = playToFinalSceneAndCloseShareDialog();
		tapField(scene, "btnHome");
		run(0.5);
		assertTrue(scene() instanceof MainMenu);
		// Going home switches the sound flags over to the main menu's music.
		assertTrue(GameManager.getInstance().mainMenuSound);
		assertFalse(GameManager.getInstance().inGameSound);
	}

	@Test
	public void replayAsksAndOnlyYesShowsLevelSelection() throws Exception {
		FinalScene scene = playToFinalSceneAndCloseShareDialog();
		IEntity replay = (IEntity) field(scene, "btnReplay");

		tap(replay);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are you sure you want to start a new game?", shadowOf(dialog).getMessage().toString());
		// The negative button closes the dialog and leaves FinalScene showing; only the positive
		// one moves on.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(0.5);
		assertFalse(dialog.isShowing());
		assertTrue(scene() instanceof FinalScene);

		tap(replay);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0.5);
		assertFalse(dialog.isShowing());
		assertTrue(scene() instanceof LevelSelectionScene);
		// selectedcharacter is 1 after replay, the first character that playToFinalScene picked.
		assertEquals(1, GameManager.getInstance().selectedcharacter);
	}
}
