/* Stand-in for the ads SDK's banner listener: the banner's events, each ignored unless overridden. */
package adkit;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
