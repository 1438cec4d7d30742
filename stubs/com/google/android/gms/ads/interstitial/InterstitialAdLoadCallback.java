/* Stand-in for the ads SDK's InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial): onAdLoaded gets an InterstitialAd. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
