/*
 * Builds one standard-size banner view for a config placement and attaches a BannerAdListener that
 * points back to this loader. Through the loader, that listener can reach the view, the started
 * flag and the holder. holder stays null until it is set from outside.
 */
package loader;

import android.content.Context;

import app.adbanner.BannerAdListener;

import ui.AdHolder;

import com.valnerix.ads.config.AdmobileConfig;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One banner slot: the banner view for the config's placement, the flag that its load has
 * started and, once it has, the holder of its container.
 */
public final class BannerAdLoader {

	public final Context context;
	public final AdView bannerView;
	/**
	 * Atomic, so a compare-and-set can start the load at most once, even with several callers.
	 */
	public final AtomicBoolean loadStarted = new AtomicBoolean(false);
	public AdHolder holder;

	public BannerAdLoader(Context context, AdmobileConfig config) {
		this.context = context;
		this.bannerView = new AdView(context);
		// The placement id is the ad unit id: clicks are counted under getAdUnitId() and capped
		// under the placement id, so the two must be the same string.
		bannerView.setAdUnitId(config.getPlacementId());
		// A fixed standard banner size, the same for every slot.
		bannerView.setAdSize(AdSize.BANNER);
		bannerView.setAdListener(new BannerAdListener(this));
	}
}
