/* Stand-in for the ads SDK's AppOpenAd and its load callback (com.google.android.gms.ads.appopen): a full-screen ad loaded with the static load(...). */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {
    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an app-open ad for the orientation (1 portrait); the callback hears on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        // Context, request and orientation are ignored here; the SDK uses them to fetch the ad.
        load(callback, new AppOpenAd(adUnitId));
    }

    /** onAdLoaded gets an AppOpenAd. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}
