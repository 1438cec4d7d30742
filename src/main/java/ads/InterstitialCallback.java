package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the manager's interstitial once it is dismissed or fails to show, so showInterstitial
 * cannot show it again.
 */
public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback parent;
    public InterstitialCallback(InterstitialLoadCallback parent) {
    	this.parent = parent;
	}

    /** Called when fullscreen content is dismissed. */
    @Override
    public final void onAdDismissedFullScreenContent() {
      // showInterstitial then does nothing until another ad is stored.
      parent.manager.interstitialAd = null;
    }

    /** Called when fullscreen content failed to show. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
      parent.manager.interstitialAd = null;
      Log.d("TAG", "The ad failed to show.");
    }

    /** Called when fullscreen content is shown. */
    @Override
    public final void onAdShowedFullScreenContent() {
      Log.d("TAG", "The ad was shown.");
    }
  }
