/* Stand-in for the ads SDK's AdLoadCallback (com.google.android.gms.ads) of full-screen ads: gets the loaded ad or the load error. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /**
     * Generic in the ad type in the SDK; Object here.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
