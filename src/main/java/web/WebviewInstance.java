/*
 * Holds the process's single WebView as a singleton, with a latch that the first finished page
 * opens. attach builds and configures the view once, and leaves it null if building throws; load
 * then points it at the web client's address. A blob download becomes a script that fetches the
 * blob inside the page and hands it to the Downloader bridge, and the script's return value goes
 * to ScriptResultCallback with index 2.
 */
package web;

import android.app.Activity;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.MainResultListener;
import app.ui.ScriptResultCallback;

import java.util.concurrent.CountDownLatch;

/**
 * The web client's WebView, prepared once from the main screen and shown by WebviewActivity.
 */
public final class WebviewInstance {
    public static final String WEB_CLIENT_URL = "https://web.whatsapp.com/";
    /** The web client serves its full page to desktop browsers only. */
    public static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    /** Released when the first page has finished loading. */
    public static final CountDownLatch latch = new CountDownLatch(1);
    private static final WebviewInstance INSTANCE = new WebviewInstance();

    public WebView webView;
    public MainResultListener listener;

    public static WebviewInstance getInstance() {
        return INSTANCE;
    }

    /** Creates the WebView once; it stays null where the system has no WebView to give. */
    public void attach(Activity activity) {
        // Repeat calls keep the first view and the activity context it was built with.
        if (webView != null) {
            return;
        }
        try {
            WebView view = new WebView(activity);
            WebSettings settings = view.getSettings();
            // Script, DOM storage and database storage are turned on because the page relies on
            // them.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            // Set before any load, so the first request already carries the desktop agent.
            settings.setUserAgentString(DESKTOP_USER_AGENT);
            view.setWebViewClient(new WebClient());
            view.setDownloadListener((url, userAgent, disposition, mimeType, length) -> {
                // Only blob URLs are handled, since they can be read only from inside the page;
                // other download URLs are ignored.
                if (url.startsWith("blob:")) {
                    String name = URLUtil.guessFileName(url, disposition, mimeType);
                    view.evaluateJavascript(downloadScript(url, name, mimeType), new ScriptResultCallback(2, this));
                }
            });
            // Assigned only after full setup, so a throw partway through leaves webView null.
            webView = view;
        } catch (RuntimeException e) {
            Log.e("WebviewInstance", "no WebView", e);
        }
    }

    public void load() {
        // Does nothing when attach could not create a view.
        if (webView != null) {
            webView.loadUrl(WEB_CLIENT_URL);
        }
    }

    /** Reads the blob in the page and hands its data, base64-encoded, to the Downloader bridge. */
    static String downloadScript(String url, String name, String mimeType) {
        // The arguments are spliced as they are into single-quoted script strings. The part of the
        // data URL after its first comma is the base64 payload that the bridge decodes.
        return "(function(){var x=new XMLHttpRequest();x.open('GET','" + url + "',true);x.responseType='blob';"
                + "x.onload=function(){var r=new FileReader();r.onloadend=function(){"
                + "Downloader.download(r.result.substring(r.result.indexOf(',')+1),'" + name + "','" + mimeType + "');};"
                + "r.readAsDataURL(x.response);};x.send();return 'download " + name + "';})()";
    }
}
