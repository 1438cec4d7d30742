/* Stand-in for AndroidX ActivityResultLauncher (androidx.activity). */
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    /** Launches the contract's activity for the given input. */
    public abstract void launch(Object input);
}
