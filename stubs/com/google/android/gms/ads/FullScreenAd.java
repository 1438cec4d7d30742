/*
 * Stand-in for the ads SDK's full-screen ads (interstitial, app open): loads for any non-blank ad unit id,
 * shows once, and, having no screen of its own, closes right after showing.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main looper: a blank ad unit id fails to load, any other loads the given ad. */
    protected static void load(AdLoadCallback callback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a null or blank id fails; the SDK can also fail with no fill or a network
            // error.
            if (ad.adUnitId == null || ad.adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean wasShown() {
        return shown;
    }

    /** Sets the full-screen content callback. */
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; an ad shows once, a second show fails. */
    public final void show(Activity activity) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
