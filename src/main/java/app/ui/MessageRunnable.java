/*
 * Runnable that shows a fixed text message when run. Mode 0 shows a message bar over the
 * activity's content view, with a colored "dismiss" action. Any other mode shows a long toast. The
 * activity, message and mode are set at construction and never change.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import bar.MessageBar;

import com.google.android.material.snackbar.SnackbarContentLayout;

//Runnables for showing a message bar or a toast
public final class MessageRunnable implements Runnable
{
    public final int mode;
    public final Activity activity;
    public final String message;

    public MessageRunnable(Activity activity, String message, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run()
    {
        switch(mode)
        {
            case 0:
            {
                MessageBar snackbar = MessageBar.make(activity.findViewById(android.R.id.content), message, 900);

                snackbar.setAction("dismiss", new ActionClickListener(2, snackbar));

                int actionTextColor = Color.parseColor("#075E54");

                ViewGroup snackbarView = snackbar.view;
                // The action view is reached by taking the bar's first child as a
                // SnackbarContentLayout; any other child type would throw ClassCastException here.
                TextView actionTextView = ((SnackbarContentLayout)snackbarView.getChildAt(0)).getActionView();

                actionTextView.setTextColor(actionTextColor);

                snackbar.show();
                break;
            }
            default:
            {
                Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
