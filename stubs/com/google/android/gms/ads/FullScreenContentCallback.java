/* Stand-in for the ads SDK's FullScreenContentCallback (com.google.android.gms.ads): hears a full-screen ad show, fail to show and close. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * The SDK's callback also has onAdClicked and onAdImpression.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
