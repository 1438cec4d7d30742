package ads;

import h3.n_2;

import q3.a_2;
import q3.b_2;

public final class InterstitialLoadCallback extends b_2 {
	
	public final InterstitialManager manager;
	
	public InterstitialLoadCallback(InterstitialManager manager) {
		this.manager = manager;
	}

	  @Override
	  public final void onAdLoaded(Object loaded) {
		a_2 ad = (a_2) loaded;
		// The loading flag is cleared on both success and failure. loadTime is what
		// showInterstitial checks against its one hour limit.
		manager.loading.set(false);
	    ad.b(new InterstitialCallback(this));
	    manager.interstitialAd = ad;
	    manager.loadTime = System.currentTimeMillis();
	  }
	  @Override
	  public final void onAdFailedToLoad(n_2 adError) {
		  manager.interstitialAd = null;
		  manager.loading.set(false);
	  }
}
