/*
 * Plays to FinalScene and checks the share dialog its timer brings up: it appears about 2 s in,
 * waits above the screen, drops to y 70, and blocks taps on the scene beneath while open. Its
 * share button saves the picture and starts an ACTION_SEND chooser for a JPEG, then the dialog
 * leaves; close slides it off without saving or sharing, and the timer does not bring it back. A
 * palette dialog opened before the timer stays on top.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class FinalDialogSceneTest extends GameTestBase {

	/** Runs until FinalScene's great-job timer has shown the share dialog and it has dropped in. */
	private FinalDialogScene waitForShareDialog() {
		// 1.9 s and then 0.2 s check the layer on both sides of the 2 s timer.
		run(1.9);
		assertFalse("not before the 2 s timer", SceneManager.getInstance().isLayerShown);
		run(0.2);
		FinalDialogScene dialog = (FinalDialogScene) SceneManager.getInstance().currentLayer;
		assertTrue(GameManager.getInstance().isLayerOpen);
		assertEquals("it waits above the screen for 1 s", -1000f, dialog.getY(), 0.5f);
		// 1.6 s covers the one-second wait above the screen plus the drop.
		run(1.6);
		assertEquals("then drops in", 70f, dialog.getY(), 0.5f);
		return dialog;
	}

	@Test
	public void shareDialogDropsInAndItsButtonCapturesAndShares() throws Exception {
		FinalScene scene = playToFinalScene();
		FinalDialogScene dialog = waitForShareDialog();

		// btnHome does nothing while the dialog is open, but after the close below it leads to
		// MainMenu.
		tapField(scene, "btnHome");
		run(0.5);
		assertTrue("the scene beneath takes no taps", scene() instanceof FinalScene);

		tapField(dialog, "btn");
		run(0.5);
		assertTrue(savedPicture().exists());
		// The chooser wrapping an ACTION_SEND of image/jpeg is what fbHandler starts for message
		// 0.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertFalse("the dialog slides away", SceneManager.getInstance().isLayerShown);
		assertFalse(GameManager.getInstance().isLayerOpen);
	}

	@Test
	public void closeSlidesDialogAwayWithoutSharingAndItDoesNotComeBack() throws Exception {
		FinalScene scene = playToFinalScene();
		FinalDialogScene dialog = waitForShareDialog();

		tapField(dialog, "close");
		// At 0.1 s the dialog is above 70 but not yet gone; by 0.3 s it is back at -1000.
		run(0.1);
		assertTrue("still sliding up", SceneManager.getInstance().isLayerShown);
		assertTrue(dialog.getY() < 70f);
		run(0.2);
		assertEquals(-1000f, dialog.getY(), 0.5f);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertFalse(GameManager.getInstance().isLayerOpen);
		assertFalse("nothing saved", savedPicture().exists());
		assertNull("nothing shared", shadowOf(activity).getNextStartedActivity());

		// Three more seconds pass well beyond the timer, and no second dialog comes.
		run(3);
		assertFalse("the timer shows it once", SceneManager.getInstance().isLayerShown);
		tapField(scene, "btnHome");
		run(0.5);
		assertTrue("the scene takes taps again", scene() instanceof MainMenu);
	}

	@Test
	public void paletteOpenedBeforeTheTimerIsNotCoveredByShareDialog() throws Exception {
		FinalScene scene = playToFinalScene();
		// The palette layer opens first and, 3 s later, past the 2 s timer, is still the current
		// layer, so the share dialog did not replace it.
		tapField(scene, "btnPallete");
		run(3);
		assertTrue(SceneManager.getInstance().currentLayer instanceof DialogScene);
	}
}
