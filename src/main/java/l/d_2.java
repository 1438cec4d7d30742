package l;

import android.content.Context;

import app.adbanner.BannerAdListener;

import b1.a_2;

import com.valnerix.ads.config.AdmobileConfig;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One banner slot: the banner view (n) for the config's placement, the flag that its load has
 * started (u) and, once it has, the holder of its container (v).
 */
public final class d_2 {

	public final Context context;
	public final AdView n;
	public final AtomicBoolean u = new AtomicBoolean(false);
	public a_2 v;

	public d_2(Context context, AdmobileConfig config) {
		this.context = context;
		this.n = new AdView(context);
		// The placement id is the ad unit id: clicks are counted under getAdUnitId() and capped
		// under the placement id, so the two must be the same string.
		n.setAdUnitId(config.getPlacementId());
		n.setAdSize(AdSize.BANNER);
		n.setAdListener(new BannerAdListener(this));
	}
}
