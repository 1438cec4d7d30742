package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads app open ads for one ad unit, one request at a time. A loaded ad counts as usable for four
 * hours.
 */
public final class AppOpenAdManager {

    public String adUnitId;

    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;

    public AppOpenAdManager(String adUnitId) {
    	this.adUnitId = adUnitId;
    }


    /** Check if ad was loaded more than n hours ago. */
    public long loadTime = 0;

    public final boolean isAdAvailable() {
      // 4 hours = 14,400,000 ms after loadTime.
      return appOpenAd != null && (new Date()).getTime() - loadTime < (1000 * 60 * 60 * 4);
    }
    
    public final void loadAd(Activity activity) {

        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
          return;
        }
        // Null, empty or under-10-character IDs are rejected before isLoading is set.
        if(this.adUnitId == null || "".equals(this.adUnitId) ||  this.adUnitId.length() < 10 ) {
        	return; 
        }
        // Set before the request so calls made during the load return early; AppOpenLoadCallback
        // clears it.
        isLoading = true;

        AdRequest.Builder request = new AdRequest.Builder();
        // orientation 1: portrait
        AppOpenAd.load(
            activity,
            this.adUnitId,
            new AdRequest(request), 1,
            new AppOpenLoadCallback(this));
      }


}
