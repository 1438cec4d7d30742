/* Stand-in for the ads SDK's interstitial load callback: onAdLoaded gets a q3.a_2. */
package q3;

import h3.AdLoadCallback;

public abstract class b_2 extends AdLoadCallback {
}
