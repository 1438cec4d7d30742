/* Stand-in for the ads SDK's app-open load callback: onAdLoaded gets a j3.b_2. */
package j3;

import h3.AdLoadCallback;

public abstract class a_2 extends AdLoadCallback {
}
