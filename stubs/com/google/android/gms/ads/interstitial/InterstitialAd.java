/* Stand-in for the ads SDK's InterstitialAd (com.google.android.gms.ads.interstitial): a full-screen ad loaded with the static load(...). */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an interstitial; the callback hears on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context and request are ignored here; the SDK fetches the ad with them.
        load(callback, new InterstitialAd(adUnitId));
    }
}
