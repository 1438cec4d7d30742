/*
 * Stand-in for the ads SDK's AdView (com.google.android.gms.ads), the banner view: a loaded banner reports
 * its clicks; no creative is drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adkit.AdEventListener;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdEventListener listener = new AdEventListener() {
    };
    private boolean loaded;

    public AdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded) {
                listener.onAdClicked();
                listener.onAdOpened();
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // The SDK lets the ad unit id be set only once; here it can change.
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the banner and answers on the main looper: a blank ad unit id fails to load, any other
     * loads. The ad unit id and size must be set first.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a blank id fails here; the SDK can also fail on no fill or on network errors.
            if (adUnitId.trim().isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                loaded = true;
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }
}
