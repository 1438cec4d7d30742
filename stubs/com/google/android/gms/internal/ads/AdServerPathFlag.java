/* Stand-in for the ads SDK's internal flag holding the ad server path; compile-only. */
package com.google.android.gms.internal.ads;

public abstract class AdServerPathFlag {
    public static AdServerPathFlag instance;

    public abstract Object get();
}
