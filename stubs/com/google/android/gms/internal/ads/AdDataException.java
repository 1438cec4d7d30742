/* Stand-in for the ads SDK's internal error of folding ad data into a URL. */
package com.google.android.gms.internal.ads;

public final class AdDataException extends Exception {
}
