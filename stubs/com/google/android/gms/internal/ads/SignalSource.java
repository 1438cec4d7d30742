/* Stand-in for the ads SDK's internal ad data signals; compile-only. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class SignalSource {
    public abstract String getSignals(Context context);
}
