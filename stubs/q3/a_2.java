/* Stand-in for the ads SDK's interstitial ad: a full-screen ad loaded with the static a(...). */
package q3;

import android.content.Context;

import h3.FullScreenAd;
import h3.g_2;

public final class a_2 extends FullScreenAd {
    private a_2(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an interstitial; the callback hears on the main looper. */
    public static void a(Context context, String adUnitId, g_2 request, b_2 callback) {
        load(callback, new a_2(adUnitId));
    }
}
