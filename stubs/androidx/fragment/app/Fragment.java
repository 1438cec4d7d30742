/* Stand-in for AndroidX Fragment (androidx.fragment): a headless fragment that hears its activity stop. */
package androidx.fragment.app;

public class Fragment {
    boolean removing;

    public final boolean isRemoving() {
        return removing;
    }

    public void onStop() {
    }
}
