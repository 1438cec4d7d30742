/* Stand-in for Material BaseTransientBottomBar (com.google.android.material.snackbar), under the app's names. */
package sheet;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A bar shown at the bottom of a frame for a time. */
public abstract class BaseSheet {
    /** The bar. */
    public final ViewGroup view;
    private final FrameLayout parent;
    private final int durationMs;
    private final Runnable hide;

    protected BaseSheet(FrameLayout parent, ViewGroup view, int durationMs) {
        this.parent = parent;
        this.view = view;
        this.durationMs = durationMs;
        this.hide = () -> parent.removeView(view);
    }

    /** Adds the bar and removes it after the duration. */
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(hide, durationMs);
    }

    /** Dismisses the bar now; the app sends event 3, a manual dismiss. */
    public void setState(int event) {
        // The event is ignored and the bar is removed at once, whereas Material animates it out
        // and passes the event to its callbacks.
        view.removeCallbacks(hide);
        hide.run();
    }
}
