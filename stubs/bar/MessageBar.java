/* Stand-in for Material Snackbar (com.google.android.material.snackbar), under the app's names. */
package bar;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import sheet.BaseSheet;

public final class MessageBar extends BaseSheet {
    private MessageBar(FrameLayout parent, FrameLayout view, int durationMs) {
        super(parent, view, durationMs);
    }

    /** A bar with the text, for the nearest FrameLayout holding (or being) the view. */
    public static MessageBar make(View view, CharSequence text, int durationMs) {
        View frame = view;
        // Snackbar prefers a CoordinatorLayout, then the content frame; this stub takes the
        // nearest FrameLayout.
        while (!(frame instanceof FrameLayout)) {
            ViewParent parent = frame.getParent();
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException("No FrameLayout holds the given view");
            }
            frame = (View) parent;
        }
        FrameLayout bar = new FrameLayout(view.getContext());
        bar.setBackgroundColor(0xFF323232);
        bar.addView(new SnackbarContentLayout(view.getContext(), text));
        return new MessageBar((FrameLayout) frame, bar, durationMs);
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        TextView action = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        action.setText(text);
        action.setOnClickListener(listener);
        // Snackbar hides the action for empty text or no listener.
        action.setVisibility(View.VISIBLE);
    }
}
