/* Stand-in for AndroidX ActivityResultCallback (androidx.activity), under its shrunk member name. */
package androidx.activity.result;

public interface c_2 {
    void a(Object result);
}
