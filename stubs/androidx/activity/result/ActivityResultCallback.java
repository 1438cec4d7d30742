/* Stand-in for AndroidX ActivityResultCallback (androidx.activity). */
package androidx.activity.result;

public interface ActivityResultCallback {
    /**
     * Takes Object here; the AndroidX interface is generic in its result type.
     */
    void onActivityResult(Object result);
}
