package com.talvezo.babyfashionresort.dressup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The "like us" screen MainMenu opens: the game's Facebook page in a WebView. However it closes,
 * it hands back RESULT_OK with the "like" extra set to true.
 */
public class FBLikeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open in this view instead of a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getString(R.string.fb_page_url));
	}

	@Override
	public void finish() {
		// Back ends here too, so the result is set on every way out.
		Intent result = new Intent();
		result.putExtra("like", true);
		setResult(RESULT_OK, result);
		super.finish();
	}
}
