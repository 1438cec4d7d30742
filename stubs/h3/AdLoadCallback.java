/* Stand-in for the ads SDK's load callback of full-screen ads: gets the loaded ad or the load error. */
package h3;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(n_2 error) {
    }
}
