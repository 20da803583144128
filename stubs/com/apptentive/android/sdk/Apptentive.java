// Stand-in for the Apptentive SDK: the rating module shows no prompt.
package com.apptentive.android.sdk;

import android.app.Activity;
import android.util.Log;

public final class Apptentive {

	private static final String TAG = "Apptentive";

	private static final RatingModule RATING_MODULE = new RatingModule();

	public static RatingModule getRatingModule() {
		return RATING_MODULE;
	}

	public static final class RatingModule {

		private RatingModule() {
		}

		public void run(Activity activity) {
			Log.i(TAG, "Rating prompt requested; no prompt is shown here.");
		}
	}
}
