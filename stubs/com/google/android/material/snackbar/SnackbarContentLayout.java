/* Stand-in for Material SnackbarContentLayout (com.google.android.material.snackbar): message and action. */
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The message text, then the action button, hidden until an action is set. */
public class SnackbarContentLayout extends LinearLayout {
    private final Button action;

    public SnackbarContentLayout(Context context, CharSequence message) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad / 2, pad / 2);
        TextView text = new TextView(context);
        text.setText(message);
        // The white text is fixed here, whereas Material's snackbar layout takes its colors from
        // the theme.
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        action = new Button(context, null, android.R.attr.borderlessButtonStyle);
        action.setVisibility(GONE);
        addView(action);
    }

    public TextView getActionView() {
        return action;
    }
}
