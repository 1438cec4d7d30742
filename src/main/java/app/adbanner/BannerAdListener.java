package app.adbanner;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import adkit.AdEventListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import loader.BannerAdLoader;

import ui.AdHolder;

public final class BannerAdListener extends AdEventListener {

    //variables
    public final BannerAdLoader wrapper;

    //constructor
    public BannerAdListener(BannerAdLoader wrapper) {
        this.wrapper = wrapper;
    }


    //callbacks from the banner ad
    @Override
    public final void onAdClicked() {
        System.out.println("placementId: " + this.wrapper.bannerView.getAdUnitId() + " adview clicked.");
        String adUnitId = this.wrapper.bannerView.getAdUnitId();

        //get the shared preferences for the ad
        String placementId = adUnitId;
        // Preferences file is named after the package and private to the app.
        SharedPreferences prefs = this.wrapper.context.getSharedPreferences(this.wrapper.context.getPackageName(), Context.MODE_PRIVATE);

        //check the number of times the ad has been clicked
        int clickCount = prefs.getInt("ad_click_key_" + placementId, 0);

        //increment the click count
        ++clickCount;
        // The count is kept per ad unit id and defaults to 0, so the first click stores 1. Count
        // and time go through separate apply() calls and commit independently.
        prefs.edit().putInt("ad_click_key_" + placementId, clickCount).apply();

        //get the current time
        long time = System.currentTimeMillis();

        //save the time of the click
        prefs.edit().putLong("ad_click_key_time_" + placementId, time).apply();

    }

    /**
     * The remaining ad events need no handling here.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {

        //get the holder
        AdHolder adHolder = this.wrapper.holder;
        // With no holder attached, the loaded banner is simply not shown.
        if (adHolder != null) {

            //get the container and the banner view
            ViewGroup holder = adHolder.container;
            AdView banner = adHolder.bannerView;

            //remove everything in ad holder
            // Clearing first drops any earlier banner; addView throws if the banner still has
            // another parent.
            holder.removeAllViews();
            holder.addView(banner);
        }
    }

    @Override
    public final void onAdOpened() {
    }
}
