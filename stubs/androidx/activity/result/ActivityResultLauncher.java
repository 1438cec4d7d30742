/* Stand-in for AndroidX ActivityResultLauncher (androidx.activity), under its shrunk member name. */
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    /** Launches the contract's activity for the given input. */
    public abstract void a(Object input);
}
