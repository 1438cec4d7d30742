package b1;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Holds the container a banner goes into once it has loaded.
 */
public final class a_2 {

	public final ViewGroup container;
	public final AdView bannerView;

	/** kind is the shrinker's selector of the merged holder classes; only 1, a banner, is made. */
	public a_2(ViewGroup container, int kind, AdView bannerView) {
		this.container = container;
		this.bannerView = bannerView;
	}
}
