/* Stand-in for the ads SDK's internal ad data that is folded into a request URL; compile-only. */
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class AdData {
    public SignalSource signalSource;

    private AdData() {
    }

    public static Uri appendSignals(Uri uri, String signals) throws AdDataException {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
