/*
 * Stand-in for the ads SDK's banner view: a loaded banner reports its clicks; no creative is drawn.
 */
package h3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adkit.AdEventListener;

public final class j_2 extends FrameLayout {
    private String adUnitId;
    private h_2 adSize;
    private AdEventListener listener = new AdEventListener() {
    };
    private boolean loaded;

    public j_2(Context context) {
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
        this.adUnitId = adUnitId;
    }

    public h_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the banner and answers on the main looper: a blank ad unit id fails to load, any other
     * loads. The ad unit id and size must be set first.
     */
    public void b(g_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.trim().isEmpty()) {
                listener.onAdFailedToLoad(new n_2(1, "Invalid ad unit id."));
            } else {
                loaded = true;
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }
}
