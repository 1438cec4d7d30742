/*
 * Records the outcome of an interstitial load on InterstitialManager. On success it clears the
 * loading flag, attaches a content callback that drops the ad once it is dismissed or fails to
 * show, then stores the ad and its load time for showInterstitial's one-hour check. On failure it
 * clears the ad and the flag.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	
	public final InterstitialManager manager;
	
	public InterstitialLoadCallback(InterstitialManager manager) {
		this.manager = manager;
	}

	  @Override
	  public final void onAdLoaded(Object loaded) {
		InterstitialAd ad = (InterstitialAd) loaded;
		manager.loading.set(false);
	    ad.setFullScreenContentCallback(new InterstitialCallback(this));
	    manager.interstitialAd = ad;
	    manager.loadTime = System.currentTimeMillis();
	  }
	  @Override
	  public final void onAdFailedToLoad(LoadAdError adError) {
		  manager.interstitialAd = null;
		  manager.loading.set(false);
	  }
}
