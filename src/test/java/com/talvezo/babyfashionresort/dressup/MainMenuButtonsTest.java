/*
 * Taps the main menu's buttons and checks what each one starts: the store activity, the like page
 * for a result (or a toast when offline), a view intent for the developer listing, two seconds of
 * wiggle and sound for the bus and leaves, and a confirm dialog on back. exitStatusOf catches the
 * System.exit that the final Yes makes, so the run survives it and the test can read its status.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainMenuButtonsTest extends GameTestBase {

	private IEntity menu(String name) throws Exception {
		return (IEntity) field(MainMenu.getInstance(), name);
	}

	@Test
	public void storeStartsTheStoreActivity() throws Exception {
		launchToMainMenu();
		tap(menu("store"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The store opens as a separate activity; isStoreOpen is set and the main menu stays the
		// current scene.
		assertEquals(StoreScene.class.getName(), started.getComponent().getClassName());
		assertTrue(GameManager.getInstance().isStoreOpen);
		assertTrue(scene() instanceof MainMenu);
	}

	@Test
	public void likeUsOpensTheLikePageOnlineAndToastsOffline() throws Exception {
		launchToMainMenu();
		ResourceManager rm = ResourceManager.getInstance();
		tap(menu("LikeUs"));
		IntentForResult like = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FBLikeActivity.class.getName(), like.intent.getComponent().getClassName());
		// The page is started for a result with request code 1 and a like extra of false, and the
		// menu music pauses while it shows.
		assertEquals(1, like.requestCode);
		assertFalse(like.intent.getBooleanExtra("like", true));
		assertFalse("the music waits while the page shows", rm.mainMenuBgMusic.isPlaying());

		// The like page answers as FBLikeActivity does: liked; the menu music comes back.
		shadowOf(activity).receiveResult(like.intent, Activity.RESULT_OK, new Intent().putExtra("like", true));
		assertTrue(MainMenu.getInstance().mFacebookLiked);
		assertTrue(rm.mainMenuBgMusic.isPlaying());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marking every network disconnected makes the next LikeUs tap show a toast instead of
		// starting the page, and the music keeps playing.
		for (NetworkInfo network : cm.getAllNetworkInfo()) {
			shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		}
		tap(menu("LikeUs"));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals("Check your internet connection and try again!", ShadowToast.getTextOfLatestToast());
		assertTrue(rm.mainMenuBgMusic.isPlaying());
	}

	@Test
	public void moreFunOpensTheDeveloperListingAndPausesTheMusic() throws Exception {
		launchToMainMenu();
		tap(menu("moreFun"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"), started.getData());
		// Leaving for the listing pauses the menu music.
		assertFalse(ResourceManager.getInstance().mainMenuBgMusic.isPlaying());
	}

	@Test
	public void busAndLeavesWiggleForTwoSeconds() throws Exception {
		launchToMainMenu();
		IEntity bus = menu("bus"), leaf = menu("leave2");
		// No modifiers on the bus shows that the intro's own movement has ended before the taps.
		assertEquals("the intro is over", 0, bus.getEntityModifierCount());
		assertFalse(ResourceManager.getInstance().carVroomSound.isPlaying());

		// Tapping rect wiggles the bus. At 1.5 s the bus and the leaf each carry one modifier and
		// the vroom plays, and a second later both modifiers are gone.
		tap(menu("rect"));
		tap(leaf);
		run(1.5);
		assertEquals(1, bus.getEntityModifierCount());
		assertEquals(1, leaf.getEntityModifierCount());
		assertTrue(ResourceManager.getInstance().carVroomSound.isPlaying());
		run(1);
		assertEquals(0, bus.getEntityModifierCount());
		assertEquals(0, leaf.getEntityModifierCount());
	}

	@Test
	public void backAsksBeforeExit() throws Exception {
		launchToMainMenu();
		back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are you sure you want to exit the game?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(0.1);
		assertFalse(dialog.isShowing());
		// No closes the dialog and keeps the activity running.
		assertFalse(activity.isFinishing());
		assertTrue(scene() instanceof MainMenu);

		// With a child scene open, Yes closes only that.
		MainMenu.getInstance().setChildScene(new Scene());
		back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0.1);
		assertFalse(MainMenu.getInstance().hasChildScene());
		assertFalse(activity.isFinishing());

		// Otherwise Yes finishes the game and ends the process, which the test stops short of.
		back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(exit);
		// Yes with no child scene finishes the activity and exits with status 0, which
		// exitStatusOf catches.
		assertEquals(Integer.valueOf(0), exitStatusOf(() -> {
			exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			run(0.1);
		}));
		assertTrue(activity.isFinishing());
	}

	/** Runs the action with System.exit turned into an exception; returns the status, or null if none. */
	@SuppressWarnings("removal")
	private static Integer exitStatusOf(Runnable action) {
		// Exit is a SecurityException, the type checkExit may throw, and it carries the status out
		// of System.exit to the catch below.
		class Exit extends SecurityException {
			final int status;

			Exit(int status) {
				this.status = status;
			}
		}
		SecurityManager previous = System.getSecurityManager();
		// checkPermission allows everything, so only exit is stopped and restoring the previous
		// manager in the finally block is not refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exit(status);
			}
		});
		try {
			action.run();
			return null;
		} catch (Exit e) {
			// Returns the status that System.exit was called with; null means the action ended
			// without calling it.
			return e.status;
		} finally {
			// The previous manager is put back whether the action returned, exited or threw.
			System.setSecurityManager(previous);
		}
	}
}
