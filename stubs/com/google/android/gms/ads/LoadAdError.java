/* Stand-in for the ads SDK's LoadAdError (com.google.android.gms.ads): an ad error reported when an ad fails to load. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
