/*
 * An in-app store screen shows a grid of unlockable items, and tapping an image starts a purchase
 * flow for the SKU at that grid position. At startup the billing helper is created and stored on
 * the ResourceManager singleton. Once setup reports back, the inventory is queried and every owned
 * SKU is unlocked again through the matching Utility method. The purchase-finished and consume
 * listeners use the same SKU-to-unlock mapping. Background music and vibration are paused and
 * resumed with the activity.
 */
package com.talvezo.babyfashionresort.dressup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.talvezo.babyfashionresort.dressup.inapp.IabHelper;
import com.talvezo.babyfashionresort.dressup.inapp.IabResult;
import com.talvezo.babyfashionresort.dressup.inapp.Inventory;
import com.talvezo.babyfashionresort.dressup.inapp.Purchase;
import com.talvezo.babyfashionresort.dressup.utility.Utility;

import java.util.ArrayList;

public class StoreScene extends Activity {

	/**
	 * Paired with imgList by index: the grid position selects both the SKU to buy and the image
	 * shown, so the two lists must keep the same length and order.
	 */
	ArrayList<String> skuList;
	ArrayList<Integer> imgList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before setContentView, so the
		// fullscreen and no-title steps come first.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inapp_purchase);
		GameManager.getInstance().callAds(this.getClass().getSimpleName());

		skuList = new ArrayList<String>();
		imgList = new ArrayList<Integer>();

		// The lists are filled before the adapter is attached because getCount and getView read
		// them directly.
		storeSkus();
		storeImgs();

		GridView gridview = (GridView) findViewById(R.id.inappGrid);
		gridview.setAdapter(new InappAdapter());

		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		// The helper is kept on the singleton so that onActivityResult and the grid's click
		// handlers use this same instance.
		ResourceManager.getInstance().mHelper = new IabHelper(StoreScene.this,
				base64EncodedPublicKey);

		ResourceManager.getInstance().mHelper.enableDebugLogging(true);

		// Setup finishes asynchronously, so the inventory query is chained inside the setup
		// callback rather than run right after this call.
		ResourceManager.getInstance().mHelper
				.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						result.isSuccess();
						ResourceManager.getInstance().mHelper
								.queryInventoryAsync(mGotInventoryListener);
					}
				});
	}

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// On failure nothing is unlocked. On success each of the nine SKUs is looked up on its
		// own, so several unlocks can run in one pass; unlock_all is applied last, in addition to
		// any single items.
		public void onQueryInventoryFinished(IabResult result, Inventory inv) {
			if (result.isFailure()) {
			} else {

				Purchase shirtPurchase = inv.getPurchase("unlock_shirt");
				if (shirtPurchase != null && verifyDeveloperPayload(shirtPurchase)) {
					Utility.getInstance().buyshirt();
				}
				Purchase pantPurchase = inv.getPurchase("unlock_pant");
				if (pantPurchase != null && verifyDeveloperPayload(pantPurchase)) {
					Utility.getInstance().buypant();
				}
				Purchase musicPurchase = inv.getPurchase("unlock_music");
				if (musicPurchase != null && verifyDeveloperPayload(musicPurchase)) {
					Utility.getInstance().buymusic();
				}
				Purchase hatPurchase = inv.getPurchase("unlock_hat");
				if (hatPurchase != null && verifyDeveloperPayload(hatPurchase)) {
					Utility.getInstance().buyHat();
				}
				Purchase ribbonPurchase = inv.getPurchase("unlock_ribbon");
				if (ribbonPurchase != null && verifyDeveloperPayload(ribbonPurchase)) {
					Utility.getInstance().buyRibbon();
				}
				Purchase mufflerPurchase = inv.getPurchase("unlock_muffler");
				if (mufflerPurchase != null && verifyDeveloperPayload(mufflerPurchase)) {
					Utility.getInstance().buymuffler();
				}
				Purchase wandPurchase = inv.getPurchase("unlock_wand");
				if (wandPurchase != null && verifyDeveloperPayload(wandPurchase)) {
					Utility.getInstance().buywand();
				}
				Purchase bgPurchase = inv.getPurchase("unlock_bg");
				if (bgPurchase != null && verifyDeveloperPayload(bgPurchase)) {
					Utility.getInstance().buyphotoshop();
				}	
				Purchase allPurchase = inv.getPurchase("unlock_all");
				if (allPurchase != null && verifyDeveloperPayload(allPurchase)) {
					Utility.getInstance().buyAll();
				}
			}
		}
	};

	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Unlocks only when the consume succeeded. A SKU outside the nine known names matches no
		// branch and is ignored.
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			if (result.isSuccess()) {
				// unlock the content matching the consumed sku
				if (purchase.getSku().equals("unlock_shirt")) {
					Utility.getInstance().buyshirt();
				}
				else if (purchase.getSku().equals("unlock_pant"))
					Utility.getInstance().buypant();
				else if (purchase.getSku().equals("unlock_ribbon"))
					Utility.getInstance().buyRibbon();
				else if (purchase.getSku().equals("unlock_hat"))
					Utility.getInstance().buyHat();
				else if (purchase.getSku().equals("unlock_muffler"))
					Utility.getInstance().buymuffler();
				else if (purchase.getSku().equals("unlock_music"))
					Utility.getInstance().buymusic();
				else if (purchase.getSku().equals("unlock_wand"))
					Utility.getInstance().buywand();
				else if (purchase.getSku().equals("unlock_bg"))
					Utility.getInstance().buyphotoshop();
				else if (purchase.getSku().equals("unlock_all"))
					Utility.getInstance().buyAll();
			}

		}
	};

	void complain(String message) {
		// Adds an "Error: " prefix and shows the text through alert.
		alert("Error: " + message);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		// The OK button has no listener, so pressing it just dismisses the dialog.
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The helper returns true when it handled this result (a purchase it launched). Other
		// results fall through to the default handling.
		if (!ResourceManager.getInstance().mHelper.handleActivityResult(requestCode,
				resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// The payload is read but not checked; every purchase is accepted.
	boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each track resumes only if its sound setting is on, it exists, and it is not already
		// playing, which avoids restarting it.
		if (GameManager.getInstance().mainMenuSound) {
			if (ResourceManager.getInstance().mainMenuBgMusic != null
					&& !ResourceManager.getInstance().mainMenuBgMusic.isPlaying()) {
				ResourceManager.getInstance().mainMenuBgMusic.play();
			}
		}

		if (GameManager.getInstance().inGameSound) {
			if (ResourceManager.getInstance().gamePlayMusic != null
					&& !ResourceManager.getInstance().gamePlayMusic.isPlaying()) {
				ResourceManager.getInstance().gamePlayMusic.play();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back closes this screen and returns true so the key is treated as handled. Other keys
		// get the default behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			result = true;
		} else
			result = super.onKeyDown(keyCode, event);

		return result;
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPause() {
		// Both tracks are paused before super.onPause; onResume restarts them according to the
		// sound settings.
		if (ResourceManager.getInstance().mainMenuBgMusic.isPlaying()) {
			ResourceManager.getInstance().mainMenuBgMusic.pause();
		}
		if (ResourceManager.getInstance().gamePlayMusic.isPlaying()) {
			ResourceManager.getInstance().gamePlayMusic.pause();
		}
		// Any exception from cancelling vibration is swallowed so that super.onPause still runs.
		try {
			ResourceManager.getInstance().vibrator.cancel();
		} catch (Exception e) {
		}

		super.onPause();
	}

	/**
	 * Order defines grid positions: index 0 is unlock_all, and index 7 is unlock_bg, which pairs
	 * with R.drawable.picbooth in storeImgs.
	 */
	private void storeSkus() {
		skuList.add("unlock_all");
		skuList.add("unlock_shirt");
		skuList.add("unlock_pant");
		skuList.add("unlock_ribbon");
		skuList.add("unlock_hat");
		skuList.add("unlock_muffler");
		skuList.add("unlock_music");
		skuList.add("unlock_bg");
		skuList.add("unlock_wand");
	}

	private void storeImgs() {
		// Must stay index-aligned with storeSkus; each entry is the image shown for the SKU at the
		// same index.
		imgList.add(R.drawable.all);
		imgList.add(R.drawable.shirts);
		imgList.add(R.drawable.pant);
		imgList.add(R.drawable.ribbon);
		imgList.add(R.drawable.hats);
		imgList.add(R.drawable.muffler);
		imgList.add(R.drawable.music);
		imgList.add(R.drawable.picbooth);
		imgList.add(R.drawable.magicstick);
	}

	/**
	 * Serves one cell per SKU. getItem and getItemId return placeholders because cells are looked
	 * up by position only.
	 */
	private class InappAdapter extends BaseAdapter {

		public InappAdapter() {

		}

		public int getCount() {
			return skuList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View vi = convertView;
			// A recycled cell is reused; a new one is inflated only when none is supplied.
			if (convertView == null)
				vi = getLayoutInflater().inflate(R.layout.inapp_detail, null);

			ImageView itemToBuy = (ImageView) vi.findViewById(R.id.offer_img);
			itemToBuy.setImageResource(imgList.get(position));
			// A fresh listener is set on every bind, so a recycled cell launches the SKU for its
			// current position, captured through the final parameter.
			itemToBuy.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// RC_REQUEST lets onActivityResult pass the result back to the helper. The
					// developer payload is passed as an empty string.
					ResourceManager.getInstance().mHelper.launchPurchaseFlow
					(StoreScene.this, skuList.get(position),
					ResourceManager.getInstance().RC_REQUEST, mPurchaseFinishedListener, "");
					Log.e("STORE", "Sku-->"+skuList.get(position));
					// The analytics event is named after the SKU, so every tap is counted per item
					// whether or not the purchase completes.
					FlurryAgent.logEvent(skuList.get(position));
				}
			});
			return vi;
		}
	}

	public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Failures are ignored. A purchase that passes verifyDeveloperPayload is unlocked by SKU
		// name, as in the consume listener.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (result.isFailure()) {
			} else if (verifyDeveloperPayload(purchase)) {
				if (purchase.getSku().equals("unlock_shirt")) {
					Utility.getInstance().buyshirt();
				}
				else if (purchase.getSku().equals("unlock_pant"))
					Utility.getInstance().buypant();
				else if (purchase.getSku().equals("unlock_ribbon"))
					Utility.getInstance().buyRibbon();
				else if (purchase.getSku().equals("unlock_hat"))
					Utility.getInstance().buyHat();
				else if (purchase.getSku().equals("unlock_muffler"))
					Utility.getInstance().buymuffler();
				else if (purchase.getSku().equals("unlock_music"))
					Utility.getInstance().buymusic();
				else if (purchase.getSku().equals("unlock_wand"))
					Utility.getInstance().buywand();
				else if (purchase.getSku().equals("unlock_bg"))
					Utility.getInstance().buyphotoshop();
				else if (purchase.getSku().equals("unlock_all"))
					Utility.getInstance().buyAll();
			}
		}
	};
}
