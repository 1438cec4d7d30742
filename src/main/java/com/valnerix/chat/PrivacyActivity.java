/*
 * Shows the privacy policy page in a WebView under a toolbar. The WebView is configured once with
 * file access, DOM storage, database, wide-viewport and single-column layout settings, and a
 * WebClient handles its pages. The page is loaded from the network only on a fresh start. After
 * recreation, onSaveInstanceState and onRestoreInstanceState carry the WebView's own state through
 * the instance-state bundle.
 */
package com.valnerix.chat;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import compat.BaseActivity;

import web.WebClient;

import helpers.ToolbarHelper;

public class PrivacyActivity extends BaseActivity
{
  public WebView webView;

  @Override public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_disclaimer);
    Toolbar toolbar = findViewById(R.id.toolbar);
    ToolbarHelper.setupToolbar(this, toolbar, getString(R.string.title_activity_privacy), null);

    webView = findViewById(R.id.webview);
    WebSettings settings = webView.getSettings();
    settings.setAllowFileAccess(true);
    settings.setAllowFileAccessFromFileURLs(true);
    settings.setAllowUniversalAccessFromFileURLs(true);
    settings.setMediaPlaybackRequiresUserGesture(false);
    settings.setDomStorageEnabled(true);
    settings.setDatabaseEnabled(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    //自适应屏幕
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setDisplayZoomControls(false);
    settings.setSaveFormData(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setBlockNetworkImage(false);
    settings.setBlockNetworkLoads(false);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setNeedInitialFocus(false);
    settings.setGeolocationEnabled(true);

    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    //滚动条隐藏，即不占位置
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    //滚动条淡入淡出
    webView.setScrollbarFadingEnabled(true);
    webView.setWebViewClient(new WebClient());
    // A non-null bundle means recreation; loading here as well would be replaced by the state
    // restoreState puts back after onCreate.
    if(savedInstanceState == null)
    {
      webView.loadUrl("https://static.policyhost.example/privicy-policy.html");

    }
  }

  @Override public final void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Writes into the same bundle the activity saves, so restoreState below reads it back from
    // savedInstanceState.
    webView.saveState(outState);
  }

  @Override public final void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
    webView.restoreState(savedInstanceState);
  }
}
