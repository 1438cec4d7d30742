/*
 * A plain platform dialog bound to the given context, with no content of its own.
 */
package rate;

import android.app.Dialog;
import android.content.Context;

/**
 * The web client screen's confirm dialog; ActionClickListener's action 1 cancels it.
 */
public final class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
    }
}
