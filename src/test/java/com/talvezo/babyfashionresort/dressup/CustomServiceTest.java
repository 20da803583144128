/*
 * Checks the reminders CustomService posts: launching the activity starts the service and its
 * reminder thread, and each of the four messages becomes a notification only while the activity is
 * paused. A posted notification has the app name as title, the message as text, and a tap intent
 * that brings GamePlayActivity back to the top. The test switches between running and not running
 * by pausing and resuming the activity, which sets CustomService.isGameRunning.
 */
package com.talvezo.babyfashionresort.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

public class CustomServiceTest extends GameTestBase {

	/**
	 * The reminder thread sleeps 48 h of real time (Thread.sleep), which looper time does not
	 * shorten; the test lets its wake-up step run for each message instead.
	 */
	private void remind(CustomService service, String message) throws Exception {
		// updater is the service's reminder thread; setAccessible lets the test call
		// generateNotification whatever its access.
		Object updater = field(service, "updater");
		Method generate = updater.getClass().getDeclaredMethod("generateNotification", Context.class, String.class);
		generate.setAccessible(true);
		generate.invoke(updater, service.getApplicationContext(), message);
	}

	@Test
	public void remindersComeOnlyWhileTheGameIsNotRunning() throws Exception {
		launch();
		// onCreateResources starts the service when Utility reports none running, so the launch
		// queues this intent.
		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(CustomService.class.getName(), started.getComponent().getClassName());
		// startCommand(0, 1) passes flags 0 and start id 1, after which the reminder thread is
		// expected to be alive.
		ServiceController<CustomService> serviceController = Robolectric.buildService(CustomService.class, started)
				.create().startCommand(0, 1);
		CustomService service = serviceController.get();
		assertTrue("the reminder thread runs", ((Thread) field(service, "updater")).isAlive());
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notifications = shadowOf(manager);

		// The activity is still resumed here, so isGameRunning is true.
		remind(service, service.messageList.get(0));
		assertEquals("not while the game runs", 0, notifications.size());

		// Pausing sets isGameRunning to false, so from here each message posts.
		controller.pause();
		List<String> messages = service.messageList;
		assertEquals(4, messages.size());
		for (String message : messages) {
			remind(service, message);
			assertEquals("a new reminder replaces the old one", 1, notifications.size());
			Notification notification = notifications.getNotification(0);
			assertEquals(message, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
			assertEquals(activity.getString(R.string.app_name),
					notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
			Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
			assertEquals(GamePlayActivity.class.getName(), opens.getComponent().getClassName());
			// CLEAR_TOP with SINGLE_TOP brings back the running activity instead of stacking a new
			// one.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opens.getFlags());
		}

		controller.resume();
		// cancelAll clears what the paused phase posted, so a count of 0 below means nothing new
		// came after resume.
		manager.cancelAll();
		remind(service, messages.get(1));
		assertEquals("none once the game is back", 0, notifications.size());

		serviceController.destroy();
	}
}
