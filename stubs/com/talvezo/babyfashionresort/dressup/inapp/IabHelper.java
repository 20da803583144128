// Stand-in for the in-app billing client: the store's billing service is not available here, so nothing is ever bought.
package com.talvezo.babyfashionresort.dressup.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IabHelper {

	private static final String TAG = "IabHelper";

	private static final int RESPONSE_OK = 0;
	private static final int RESPONSE_BILLING_UNAVAILABLE = 3;

	private boolean mDebugLog = false;
	private boolean mPurchaseFlowLaunched = false;
	private int mRequestCode;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	/**
	 * The context and key are ignored, unlike the sample IabHelper, which keeps them to bind the
	 * billing service and check signatures.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		logDebug("Setup requested.");
		if (listener != null) {
			listener.onIabSetupFinished(new IabResult(RESPONSE_OK, "Setup successful."));
		}
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		logDebug("Inventory query requested; no purchases are held.");
		if (listener != null) {
			listener.onQueryInventoryFinished(new IabResult(RESPONSE_OK, "Inventory refresh successful."),
					new Inventory());
		}
	}

	/**
	 * Every request gets an immediate unavailable result with a null purchase; no buy screen is
	 * started.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		Log.i(TAG, "Purchase of " + sku + " requested; billing is not available here.");
		mPurchaseFlowLaunched = true;
		mRequestCode = requestCode;
		if (listener != null) {
			listener.onIabPurchaseFinished(new IabResult(RESPONSE_BILLING_UNAVAILABLE,
					"Billing is not available here."), null);
		}
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return mPurchaseFlowLaunched && requestCode == mRequestCode;
	}

	private void logDebug(String msg) {
		if (mDebugLog) {
			Log.d(TAG, msg);
		}
	}
}
