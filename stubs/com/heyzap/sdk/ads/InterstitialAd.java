// Stand-in for the Heyzap ads SDK: shows no ad.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {

	private static final String TAG = "InterstitialAd";

	public static void display(Activity activity) {
		Log.i(TAG, "Interstitial ad requested; no ad is shown here.");
	}
}
