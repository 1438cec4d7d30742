package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stores the loaded app open ad with its load time. It clears isLoading on both success and
 * failure, so loadAd can run again.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
	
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
        AppOpenAd loadedAd = (AppOpenAd) ad;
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
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Called when an app open ad has failed to load.
        Log.d("AppOpenAdManager", loadAdError.getMessage());
        System.out.println(loadAdError);
        manager.isLoading = false;
      }
    }
