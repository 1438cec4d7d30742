package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * After the ad is dismissed or fails to show, this drops the ad and asks the manager for a new
 * one, so one is ready for the next show.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
	
	public final OnShowAdCompleteListener eventListener;
	public final AppOpenAdManager manager;
	public final Activity activity;
	
	
	public AppOpenContentCallback(AppOpenAdManager manager, OnShowAdCompleteListener eventListener, Activity activity) {
		this.manager = manager;
		this.eventListener = eventListener;
		this.activity = activity;
	}

      @Override
      public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Set the reference to null so isAdAvailable() returns false.
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // Nulling appOpenAd first keeps isAdAvailable from blocking the reload below.
        manager.appOpenAd = null;
        manager.isShowing = false;
        // A null eventListener throws here, before the reload.
        eventListener.getClass();
        // loadAd returns at once if a load is running or adUnitId is rejected.
        manager.loadAd(activity);
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        // Set the reference to null so isAdAvailable() returns false.
        Log.d("AppOpenAdManager", adError.getMessage());
        manager.appOpenAd = null;
        manager.isShowing = false;
        eventListener.getClass();
        manager.loadAd(activity);
      }

      @Override
      public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
      }
    }
