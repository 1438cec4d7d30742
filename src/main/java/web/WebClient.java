/*
 * Hooks page completion. Every finished page counts the shared latch down, which matters only the
 * first time. The screen is found through the context of the view's parent, so the QR probe runs
 * only while a WebviewActivity holds the view.
 */
package web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnerix.chat.WebviewActivity;

/**
 * Keeps links inside the WebView. When a page has loaded, it releases WebviewInstance.latch and,
 * while WebviewActivity shows the view, lets that screen look for the QR code.
 */
public class WebClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebviewInstance.latch.countDown();
        Object screen = view.getParent() instanceof View ? ((View) view.getParent()).getContext() : null;
        if (screen instanceof WebviewActivity) {
            ((WebviewActivity) screen).probeQrCode(view);
        }
    }
}
