/*
 * Tests the item dialog DressupScene shows as a layer: it drops from y -1000 to 70 within a
 * second, lays out 15 items in three columns, puts a lock child on items 10 to 15 while nothing is
 * bought, and closes by its button or by the back key. A second test follows a locked item to
 * StoreScene and, after a purchase, back to the dialog, where that item is then chosen. The state
 * checked lives in SceneManager (currentLayer, isLayerShown) and GameManager (isStoreOpen,
 * selectedhat).
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class DialogSceneTest extends GameTestBase {

	private DressupScene dressup;

	/** Main menu, play, the first character, then the Dressup shop (the second stop). */
	private void openDressup() throws Exception {
		launchToMainMenu();
		playToShop(2, 0.5, 1.1);
		dressup = DressupScene.getInstance();
	}

	/** Taps an item button and lets the dialog drop in. */
	private DialogScene openDialog(String button) throws Exception {
		tapField(dressup, button);
		// The layer is read right after the tap, before it drops in, and then given a second to
		// finish.
		DialogScene dialog = (DialogScene) SceneManager.getInstance().currentLayer;
		run(1);
		return dialog;
	}

	private boolean layerShown() {
		return SceneManager.getInstance().isLayerShown;
	}

	@Test
	public void dialogDropsInWithAGridWhoseItems10To15AreLockedAndCloses() throws Exception {
		openDressup();
		tapField(dressup, "btn_shirt");
		DialogScene dialog = (DialogScene) SceneManager.getInstance().currentLayer;
		assertTrue(layerShown());
		assertEquals("starts above the screen", -1000, dialog.getY(), 0.01);
		run(1);
		assertEquals("dropped in", 70, dialog.getY(), 0.01);

		assertEquals(15, dialog.itemsList.size());
		// Item i sits in column i % 3 and row i / 3: item 7 shares its x with item 1 and its y
		// with item 6.
		for (int i = 0; i < 15; i++) {
			Sprite item = dialog.itemsList.get(i);
			Sprite first = dialog.itemsList.get(i % 3);
			Sprite rowStart = dialog.itemsList.get(i - i % 3);
			assertEquals("column " + i, first.getX(), item.getX(), 0.01);
			assertEquals("row " + i, rowStart.getY(), item.getY(), 0.01);
			if (i % 3 > 0) {
				assertTrue(item.getX() > dialog.itemsList.get(i - 1).getX());
			}
			if (i >= 3) {
				assertTrue(item.getY() > dialog.itemsList.get(i - 3).getY());
			}
			// Index 9 is item 10, the first store item; its one child is the lock.
			assertEquals("nothing bought: a lock on items 10-15 alone", i >= 9 ? 1 : 0, item.getChildCount());
		}

		tapField(dialog, "close");
		run(0.3);
		assertFalse("closed and hidden", layerShown());
		assertNull(ResourceManager.getInstance().engine.getCamera().getHUD());
		assertTrue(scene() instanceof DressupScene);

		// the back key goes to the open dialog first, not to the scene
		openDialog("btnmusic");
		back();
		run(0.3);
		assertFalse(layerShown());
		assertTrue(scene() instanceof DressupScene);
		// isFinishing staying false shows the back key stopped at the dialog and did not reach the
		// activity.
		assertFalse("the game keeps running", activity.isFinishing());
	}

	@Test
	public void lockedItemOpensStoreAndAfterPurchaseIsChosen() throws Exception {
		openDressup();
		GameManager gm = GameManager.getInstance();
		// The hat button is in the second button group, which dressforward slides into view.
		tapField(dressup, "dressforward");
		run(1.1);

		DialogScene dialog = openDialog("btn_hat");
		// Index 9 is hat item 10, locked on a fresh install, so the tap opens the store instead of
		// choosing it.
		tap(dialog.itemsList.get(9));
		run(0.3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(StoreScene.class.getName(), intent.getComponent().getClassName());
		assertTrue(gm.isStoreOpen);
		assertEquals("a locked item is not chosen", 0, gm.selectedhat);
		assertFalse(layerShown());

		// Buying unlock_all and finishing the store activity brings the game back with the lock
		// gone.
		buy(intent, "unlock_all").finish();

		dialog = openDialog("btn_hat");
		// Once the dialog is built again after the purchase, item 10 has no lock child.
		assertEquals("item 10 bought", 0, dialog.itemsList.get(9).getChildCount());
		tap(dialog.itemsList.get(9));
		run(0.3);
		assertEquals(10, gm.selectedhat);
		assertNull("no store this time", shadowOf(activity).getNextStartedActivity());
		assertFalse(layerShown());
	}
}
