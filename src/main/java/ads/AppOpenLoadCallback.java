package ads;

import android.util.Log;

import h3.n_2;

import j3.a_2;
import j3.b_2;

/**
 * Stores the loaded app open ad with its load time. It clears isLoading on both success and
 * failure, so loadAd can run again.
 */
public final class AppOpenLoadCallback extends a_2 {
	
	public final AppOpenAdManager manager;
	
	public AppOpenLoadCallback(AppOpenAdManager manager) {
		this.manager = manager;
	}

      /**
       * Called when an app open ad has loaded.
       *
       * @param ad the loaded app open ad.
       */
      @Override
      public void onAdLoaded(Object ad) {
        b_2 loadedAd = (b_2) ad;
        // Called when an app open ad has loaded.
        Log.d("AppOpenAdManager", "Ad was loaded.");
        manager.appOpenAd = loadedAd;
        manager.isLoading = false;
        // loadTime is the start of the four hour window in isAdAvailable.
        manager.loadTime = System.currentTimeMillis();
      }

      /**
       * Called when an app open ad has failed to load.
       *
       * @param loadAdError the error.
       */
      @Override
      public void onAdFailedToLoad(n_2 loadAdError) {
        // Called when an app open ad has failed to load.
        Log.d("AppOpenAdManager", loadAdError.b);
        System.out.println(loadAdError);
        manager.isLoading = false;
      }
    }
