/*
 * Reuses the process's single WebView. On create it makes and loads the view only if none exists
 * yet, moves it out of any earlier parent into this screen's container, and probes for the QR code
 * at once if the first page has already finished. If the page has not finished, WebClient runs the
 * probe when it does. The toolbar's navigation click goes to MultiActionListener with action 1 for
 * this screen.
 */
package com.valnerix.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityHolder;

import compat.BaseActivity;

import helpers.ToolbarHelper;

import app.ui.MultiActionListener;
import app.ui.ScriptResultCallback;

import web.WebviewInstance;

/**
 * Shows the web client's WebView that the main screen prepared. Back steps through the page's
 * history, then returns to the main screen.
 */
public class WebviewActivity extends BaseActivity
{
  /** The QR code's data while the page shows one, else null. */
  public static final String QR_PROBE =
      "(function(){var e=document.querySelector('[data-ref]');return e?e.getAttribute('data-ref'):null;})()";

  public final WebviewActivity activity = this;
  public WebView webView;
  /**
   * False until this screen instance has run its first probe; it picks the index passed to the
   * callback.
   */
  public boolean qrProbed;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    ToolbarHelper.setupToolbar(this, toolbar, getString(R.string.app_name),
        new MultiActionListener(new ActivityHolder(this), 1, this));
    // the main screen counts every return from here, however the screen closes
    setResult(RESULT_OK, new Intent().putExtra("class", WebviewActivity.class.getName()));

    WebviewInstance instance = WebviewInstance.getInstance();
    // The view is created and loaded here only when no earlier screen has prepared it.
    if (instance.webView == null) {
      instance.attach(this);
      instance.load();
    }
    webView = instance.webView;
    // The system may supply no WebView, and then the screen keeps only its toolbar.
    if (webView == null) {
      return;
    }
    // A view can have only one parent, so it is detached from the container that held it before;
    // otherwise addView would throw.
    if (webView.getParent() != null) {
      ((ViewGroup) webView.getParent()).removeView(webView);
    }
    ((ViewGroup) findViewById(R.id.webContainer)).addView(webView);
    // A count of 0 means a page finished before this screen held the view, so its onPageFinished
    // probe never reached this screen.
    if (WebviewInstance.latch.getCount() == 0) {
      probeQrCode(webView);
    }
  }

  /** Asks the page for its QR code: the first answer in this screen is "first seen", later ones "seen". */
  public final void probeQrCode(WebView view)
  {
    // Example: the probe from onCreate passes 0, and a later probe from onPageFinished on the same
    // screen passes 1.
    view.evaluateJavascript(QR_PROBE, new ScriptResultCallback(qrProbed ? 1 : 0, this));
    qrProbed = true;
  }

  @Override
  public final void onBackPressed()
  {
    // The page's own history comes first; only an empty history falls through to closing the
    // screen.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
