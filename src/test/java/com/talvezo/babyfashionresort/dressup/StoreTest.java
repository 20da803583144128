/*
 * Opens the store activity from the main menu over the paused game and checks it through
 * SharedPreferences and the log. The grid offers nine skus, and unpaid requests unlock nothing. A
 * paid unlock_all frees every item in the seven categories but not the photo booth, which only
 * unlock_bg opens. A later launch leaves saved locks as they are. The menu music plays with
 * whichever of the two activities is resumed.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class StoreTest extends GameTestBase {

	private static final String[] CATEGORIES = { "SHIRT", "PANT", "RIBBON", "HAT", "MUFFLER", "MUSIC", "WAND" };

	private ActivityController<StoreScene> storeController;
	private StoreScene store;

	/** Taps the menu's store button and starts the store it asks for, over the paused game. */
	private void openStoreFromMenu() throws Exception {
		launchToMainMenu();
		tapField(MainMenu.getInstance(), "store");
		// The menu's tap only records the intent. The test starts that activity itself after
		// pausing the game, so both activities' pause and resume can be driven by hand.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		controller.pause();
		storeController = Robolectric.buildActivity(StoreScene.class, intent).setup();
		store = storeController.get();
		// Idling the main looper runs the work that setup posted before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SharedPreferences prefs() {
		return activity.getSharedPreferences("BabyFashionResort", Context.MODE_PRIVATE);
	}

	private List<String> unlockedKeys() {
		// A key saved as false means unlocked; locked keys and other values are left out, and
		// sorting makes two reads comparable.
		return prefs().getAll().entrySet().stream().filter(e -> Boolean.FALSE.equals(e.getValue()))
				.map(e -> e.getKey()).sorted().collect(Collectors.toList());
	}

	private static List<String> messages(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void storeOffersNineItemsAndTheUnpaidAnswersUnlockNothing() throws Exception {
		openStoreFromMenu();
		ResourceManager rm = ResourceManager.getInstance();
		assertTrue("the music plays with the store", rm.mainMenuBgMusic.isPlaying());
		List<String> free = unlockedKeys();
		assertEquals("the first run's free items 1-9 and its flag; the inventory restore found nothing",
				7 * 9 + 1, free.size());

		GridView grid = store.findViewById(R.id.inappGrid);
		assertEquals(9, grid.getAdapter().getCount());
		assertEquals(9, grid.getChildCount());
		assertEquals(3, grid.getNumColumns());
		for (int i = 0; i < 9; i++) {
			// Offers are clicked in grid order, so the STORE log below gives the sku behind each
			// of the nine positions.
			grid.getChildAt(i).findViewById(R.id.offer_img).performClick();
		}
		assertEquals(List.of("Sku-->unlock_all", "Sku-->unlock_shirt", "Sku-->unlock_pant", "Sku-->unlock_ribbon",
				"Sku-->unlock_hat", "Sku-->unlock_muffler", "Sku-->unlock_music", "Sku-->unlock_bg", "Sku-->unlock_wand"),
				messages("STORE"));
		assertTrue(messages("IabHelper").contains("Purchase of unlock_bg requested; billing is not available here."));
		// The billing helper answers every purchase as unavailable, so the unlocked set must match
		// the one read before the clicks.
		assertEquals("unpaid, nothing unlocks", free, unlockedKeys());

		store.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(store.isFinishing());
		// Back finishes the store. The music stops when the store pauses and plays again when the
		// game resumes.
		storeController.pause();
		assertFalse("the music stops with the store", rm.mainMenuBgMusic.isPlaying());
		controller.resume();
		assertTrue(rm.mainMenuBgMusic.isPlaying());
	}

	@Test
	public void purchasesUnlockTheirItemsAndThePhotoBoothOpens() throws Exception {
		openStoreFromMenu();
		for (String category : CATEGORIES) {
			for (int item = 1; item <= 15; item++) {
				String key = category + "_" + item + "_LOCKED";
				// Items 1–9 start saved as false, and items 10–15 have no entry at all rather than
				// true.
				assertEquals("first run: " + key, item <= 9 ? Boolean.FALSE : null, prefs().getAll().get(key));
			}
		}
		// This hands the store a successful purchase of the sku, which the billing helper itself
		// never produces.
		reportSuccessfulPurchase(store, "unlock_all");
		for (String category : CATEGORIES) {
			for (int item = 1; item <= 15; item++) {
				// Read with a default of true, items 10–15, which had no entry, must now be saved
				// as false too.
				assertFalse(prefs().getBoolean(category + "_" + item + "_LOCKED", true));
			}
		}
		assertTrue("unlock_all leaves the photo booth locked", prefs().getBoolean("PHOTO_LOCKED", true));

		reportSuccessfulPurchase(store, "unlock_bg");
		assertFalse(prefs().getBoolean("PHOTO_LOCKED", true));

		store.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		storeController.pause().stop().destroy();
		controller.resume();
		// With the booth paid for, shop 4 selects level 4 and no store activity is started, unlike
		// the locked booth that opens the store.
		playToShop(4);
		assertEquals(4, GameManager.getInstance().selectedlevel);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aLaterLaunchChangesNoSavedLock() {
		// These are the saved values of a device that has run the game before: FIRST_TIME is false
		// and SHIRT_1_LOCKED is true.
		RuntimeEnvironment.getApplication().getSharedPreferences("BabyFashionResort", Context.MODE_PRIVATE).edit()
				.putBoolean("FIRST_TIME", false).putBoolean("SHIRT_1_LOCKED", true).commit();
		launch();
		// The whole map must be unchanged: no free items are added, and shirt 1 stays locked.
		assertEquals(Map.of("FIRST_TIME", false, "SHIRT_1_LOCKED", true), prefs().getAll());
	}
}
