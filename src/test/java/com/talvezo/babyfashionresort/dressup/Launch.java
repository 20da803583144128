package com.talvezo.babyfashionresort.dressup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: launches GamePlayActivity on a 480x800 screen, lets the game run on the main looper
 * for -Dseconds (default 8) and prints the scene that is showing. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Launch {

	@Test
	public void run() {
		Robolectric.buildActivity(GamePlayActivity.class).setup();
		long seconds = Long.parseLong(System.getProperty("seconds", "8"));
		for (long i = 0; i < seconds * 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		System.out.println("Showing: " + SceneManager.getInstance().mCurrentScene.getClass().getSimpleName());
	}
}
