/*
 * Shows one web page full-screen by creating a WebView and loading the URL from the intent extra
 * named by GlobalConst.WEB_LOAD_URL; the plain WebViewClient keeps link navigation inside that
 * view.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页
 */
public class webviewActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra(GlobalConst.WEB_LOAD_URL));
	}
}
