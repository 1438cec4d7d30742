/*
 * Pairs a banner view with the container it will be added to once loaded; both are fixed at
 * construction.
 */
package ui;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Holds the container a banner goes into once it has loaded.
 */
public final class AdHolder {

	public final ViewGroup container;
	public final AdView bannerView;

	/** kind 1, a banner, is the only kind made. */
	public AdHolder(ViewGroup container, int kind, AdView bannerView) {
		this.container = container;
		this.bannerView = bannerView;
	}
}
