/*
 * A dialog without a title that the main screen owns; the no-title feature is requested in the
 * constructor, before any content is set.
 */
package dialog;

import android.view.Window;

import com.valnerix.chat.MainActivity;

import base.BaseDialog;

/**
 * Asks before the app closes; MainActivity sets its content and wires its button.
 */
public final class ExitDialog extends BaseDialog {

    public ExitDialog(MainActivity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
