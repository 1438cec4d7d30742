/*
 * Handles clicks with one listener class, where an integer action code fixed at construction picks
 * the behaviour and says what type target must be cast to. Codes 0 to 2 toggle a drawer, cancel a
 * dialog or change a message bar's state. Any other code submits feedback from a thanks dialog and
 * then shows a thanks message.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valnerix.chat.R;

import base.ActionRunnable;
import common.Background;
import rate.ConfirmDialog;
import app.rate.FeedbackInfo;
import app.rate.ThanksDialog;
import bar.MessageBar;
import sheet.BaseSheet;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must match the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int action;
	public final Object target;

	public ActionClickListener(int action, Object target) {
	    this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {
		    case 0:
                DrawerLayout mydraw = (DrawerLayout) this.target;
                View drawerView = mydraw.findDrawerWithGravity(GravityCompat.START);
                // A missing start drawer counts as not visible, so the else branch tries to open
                // it.
                final boolean drawerVisible = drawerView != null ? DrawerLayout.isDrawerVisible(drawerView) : false;
                if (drawerVisible) {
                    mydraw.closeDrawer();
                } else {
                    mydraw.openDrawer();
                }
                break;
		    case 1:
                Dialog dialog = (ConfirmDialog) this.target;
                dialog.cancel();
                break;
		    case 2:
		        BaseSheet sheet = (MessageBar) this.target;
                sheet.setState(3);
                break;
		    default:
                // Any code other than 0, 1 or 2 lands here, so target must be a ThanksDialog.
                ThanksDialog thanksDialog = (ThanksDialog) this.target;
                EditText comment = thanksDialog.findViewById(R.id.comment_text);
                String message = comment.getText().toString();
                FeedbackInfo info = new FeedbackInfo(thanksDialog, message);
                JSONObject data = new JSONObject(info);
                // The feedback JSON goes to Background.executor as action 4.
                ActionRunnable runnable = new ActionRunnable(thanksDialog, 4, data);
                Background.executor.execute(runnable);

                // The dialog is cancelled without waiting for the submitted runnable. The thanks
                // text is then posted as action 5 through the dialog's activity on the UI thread.
                thanksDialog.cancel();
                String msg = thanksDialog.getContext().getString(R.string.rate_thanks);
                runnable = new ActionRunnable(thanksDialog, 5, msg);
                thanksDialog.activity.runOnUiThread(runnable);
		}
	}
}
