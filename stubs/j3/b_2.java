/* Stand-in for the ads SDK's app-open ad: a full-screen ad loaded with the static a(...). */
package j3;

import android.content.Context;

import h3.FullScreenAd;
import h3.g_2;

public final class b_2 extends FullScreenAd {
    private b_2(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an app-open ad for the orientation (1 portrait); the callback hears on the main looper. */
    public static void a(Context context, String adUnitId, g_2 request, int orientation, a_2 callback) {
        load(callback, new b_2(adUnitId));
    }
}
