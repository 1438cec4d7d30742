package b1;

import android.view.ViewGroup;

import h3.j_2;

/**
 * Holds the container a banner goes into once it has loaded.
 */
public final class a_2 {

	public final ViewGroup container;
	public final j_2 bannerView;

	/** kind is the shrinker's selector of the merged holder classes; only 1, a banner, is made. */
	public a_2(ViewGroup container, int kind, j_2 bannerView) {
		this.container = container;
		this.bannerView = bannerView;
	}
}
