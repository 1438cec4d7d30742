/* Stand-in for an AndroidX core holder (androidx.core.app) that keeps a reference to an activity. */
package androidx.core.app;

public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
