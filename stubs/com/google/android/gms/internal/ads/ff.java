/* Stand-in for the ads SDK's internal flag holding the ad server path; compile-only. */
package com.google.android.gms.internal.ads;

public abstract class ff {
    public static ff d;

    public abstract Object m();
}
