/* Stand-in for an AndroidX core holder (androidx.core.app, shrunk name) that keeps a reference to an activity. */
package androidx.core.app;

public final class h_2 {
    public final Object t;

    public h_2(Object t) {
        this.t = t;
    }
}
