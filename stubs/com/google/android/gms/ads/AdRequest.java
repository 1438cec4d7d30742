/* Stand-in for the ads SDK's AdRequest and its Builder (com.google.android.gms.ads): the network extras of a request. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle extras;

    public AdRequest(Builder builder) {
        extras = new Bundle(builder.extras);
    }

    public Bundle getExtras() {
        return extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        /** Adds network extras; the return value lets calls chain. */
        public Builder addNetworkExtrasBundle(Bundle networkExtras) {
            // The SDK keys extras by adapter class; here all bundles merge, and later keys win.
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
