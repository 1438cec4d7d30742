/* Stand-in for the ads SDK's banner listener: the banner's events, each ignored unless overridden. */
package adkit;

import h3.n_2;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(n_2 error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
