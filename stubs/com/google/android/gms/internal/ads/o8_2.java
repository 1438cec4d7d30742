/* Stand-in for the ads SDK's internal ad data that is folded into a request URL; compile-only. */
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class o8_2 {
    public n8_2 b;

    private o8_2() {
    }

    public static Uri c(Uri uri, String signals) throws p8_2 {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
