package app.ui;

import android.content.DialogInterface;

import com.valnerix.chat.WebviewActivity;

/**
 * Closes the dialog on any button; which button was pressed is ignored.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        int MATRIX_SIZE = WebviewActivity.INITIAL_VALUE;

        dialog.dismiss();
    }
}
