/*
 * Plays a spa visit through touches on the scene. Soap, shower and towel turn the face sad while
 * dragged and back to a smile on release. Soap adds bubbles, the brush builds the mask, and the
 * shower fades bubbles, mask and dirt. Taps run the water and the flush. Tapping the lotion starts
 * a timeline that brings forward at 5 s. The other tests check that a second lotion tap keeps the
 * first timeline, and that a timer left behind by leaving the spa never reaches a later visit.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class SpaTest extends GameTestBase {

	private SpaScene spa;

	/** Main menu, play, the first character, then the Spa shop, as a player gets there. */
	private void openSpa() throws Exception {
		launchToMainMenu();
		playToLevelSelection(0.5);
		tapShop();
	}

	private void tapShop() throws Exception {
		// shop_1 leads to the spa; the scene change is given up to 2 s.
		tapField(LevelSelectionScene.getInstance(), "shop_1");
		runUntil(SpaScene.class, 2);
		spa = SpaScene.getInstance();
	}

	private boolean sadShown() throws Exception {
		// Both sprites must agree: sad visible and smile hidden. Any other mix counts as not sad.
		return sprite(spa, "sad").isVisible() && !sprite(spa, "smile").isVisible();
	}

	@Test
	public void toolsWorkTheFaceAndLotionTimersBringForwardToFinalScene() throws Exception {
		openSpa();
		Sprite forward = sprite(spa, "forward");
		Sprite mask = sprite(spa, "mask");
		Sprite dirt = sprite(spa, "dirt");
		assertFalse("smile at the start", sadShown());
		assertFalse("forward waits for the lotion", forward.hasParent());

		// soap over the body: sad face while dragging, bubbles appear
		touch(MotionEvent.ACTION_DOWN, 95, 685);
		touch(MotionEvent.ACTION_MOVE, 150, 400);
		touch(MotionEvent.ACTION_MOVE, 180, 290);
		touch(MotionEvent.ACTION_MOVE, 200, 200);
		assertTrue(sadShown());
		@SuppressWarnings("unchecked")
		ArrayList<Sprite> bubbles = (ArrayList<Sprite>) field(spa, "bubble");
		// The last entry of the private bubble list is the bubble added by the latest move over
		// the body.
		Sprite bubble = bubbles.get(bubbles.size() - 1);
		assertTrue("bubbles added on the body", bubbles.size() >= 2 && bubble.hasParent());
		touch(MotionEvent.ACTION_UP, 200, 200);
		assertFalse(sadShown());
		// On release the soap goes back to x 50 instead of staying at 200, where the finger left
		// it.
		assertEquals(50, sprite(spa, "soap").getX(), 0.01);

		// cream brush over the face builds the mask up
		drag(390, 690, 240, 320);
		assertTrue("mask applied", mask.getAlpha() > 0);
		// This alpha is saved so the shower step can show the mask falling below it.
		float maskAlpha = mask.getAlpha();

		// shower: bubbles, mask and dirt fade while it is dragged
		touch(MotionEvent.ACTION_DOWN, 200, 100);
		touch(MotionEvent.ACTION_MOVE, 300, 400);
		touch(MotionEvent.ACTION_MOVE, 310, 420);
		assertTrue(sadShown());
		assertTrue(ResourceManager.getInstance().shower.isPlaying());
		run(0.5);
		assertTrue("bubbles fade", bubble.getAlpha() < 1);
		assertTrue("mask fades", mask.getAlpha() < maskAlpha);
		assertTrue("dirt fades", dirt.getAlpha() < 1);
		touch(MotionEvent.ACTION_UP, 310, 420);
		assertFalse(sadShown());
		// Once the shower is released, the bubble is taken off the scene, not just left faded.
		assertFalse("bubbles washed away", bubble.hasParent());
		assertFalse(ResourceManager.getInstance().shower.isPlaying());

		// towel
		touch(MotionEvent.ACTION_DOWN, 270, 640);
		touch(MotionEvent.ACTION_MOVE, 250, 400);
		assertTrue(sadShown());
		touch(MotionEvent.ACTION_UP, 250, 400);
		assertFalse(sadShown());
		// The towel also returns on release, to x 200.
		assertEquals(200, sprite(spa, "towel").getX(), 0.01);

		// the tap runs the water for 3 s; the flush plays its sound
		AnimatedSprite water = (AnimatedSprite) field(spa, "water");
		tapField(spa, "rect");
		assertTrue(water.isAnimationRunning());
		run(3);
		// The water animation stops by itself 3 s after the tap.
		assertFalse(water.isAnimationRunning());
		tapField(spa, "flushRect");
		assertTrue(ResourceManager.getInstance().flushSound.isPlaying());

		// lotion: slides 1.5 s, tilts, snaps home and drips at 2 s, forward at 5 s
		Sprite lotion = sprite(spa, "lotion");
		tap(lotion);
		// At 1.3 s the lotion is still left of x 410 and upright. At 1.7 s it has tilted. At 2.2 s
		// it is back at 410, 600 and dripping.
		run(1.3);
		assertTrue("slides towards the face", lotion.getX() < 410 && lotion.getRotation() == 0);
		run(0.4);
		assertTrue("tilts after 1.5 s", lotion.getRotation() > 0);
		run(0.5);
		assertEquals(410, lotion.getX(), 0.01);
		assertEquals(600, lotion.getY(), 0.01);
		assertTrue("drips after 2 s", ResourceManager.getInstance().drop.isPlaying());
		// 2.2 + 2.5 = 4.7 s, still short of 5 s; the next 0.5 s passes 5 s, when forward appears
		// and the drip sound has stopped.
		run(2.5);
		assertFalse("no forward before 5 s", forward.hasParent());
		run(0.5);
		assertTrue("forward after 5 s", forward.hasParent());
		assertFalse(ResourceManager.getInstance().drop.isPlaying());

		tap(forward);
		runUntil(FinalScene.class, 2);
	}

	@Test
	public void lotionReleasedAgainWhileItDripsKeepsOneDrip() throws Exception {
		openSpa();
		Sprite lotion = sprite(spa, "lotion");
		tap(lotion);
		run(2.5);
		// The second tap comes at 2.5 s, during the drip. Forward must appear at 5.5 s from the
		// first tap; a restarted timeline would delay it until 7.5 s.
		tap(lotion);
		run(3);
		assertTrue("forward at 5 s after the first release", sprite(spa, "forward").hasParent());
	}

	@Test
	public void backShowsLevelSelectionAndLeftLotionTimerDoesNotBringForward() throws Exception {
		openSpa();
		tap(sprite(spa, "lotion"));
		run(1);
		// Back is pressed 1 s after the lotion tap, while the lotion is still sliding.
		back();
		runUntil(LevelSelectionScene.class, 1);

		tapShop();
		// Six seconds on the new visit is past the 5 s mark, so forward here could only come from
		// the earlier visit's timer.
		run(6);
		assertFalse("the timer of the left visit is gone", sprite(spa, "forward").hasParent());

		tap(sprite(spa, "backward"));
		runUntil(LevelSelectionScene.class, 1);
	}
}
