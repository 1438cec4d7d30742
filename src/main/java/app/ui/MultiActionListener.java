/*
 * Handles clicks with one listener class, where the action code picks the effect and how target
 * and extra are cast. Code 0 finishes MainActivity's task and dismisses an ExitDialog. Code 1 goes
 * back from a web view screen. Any other code starts an Intent from a FileAdapter's context. Note
 * the constructor order is target, action, extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityHolder;

import com.valnerix.chat.MainActivity;
import com.valnerix.chat.WebviewActivity;

import compat.BaseActivity;
import base.BaseDialog;
import common.FileAdapter;
import dialog.ExitDialog;

public final class MultiActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public MultiActionListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity main = (MainActivity) this.target;
                BaseDialog dialog = (ExitDialog) this.extra;

                // finishAffinity finishes this activity and those below it in the same task; the
                // dialog is dismissed afterwards.
                main.finishAffinity();
                dialog.dismiss();
                break;
            case 1:
                ActivityHolder holder = (ActivityHolder) this.target;
                BaseActivity activity = (BaseActivity) this.extra;

                // With no holder, the extra activity is finished instead.
                if (holder != null) {
                	// holder.activity must be a WebviewActivity, and its onBackPressed decides
                	// what going back does.
                	WebviewActivity webview = (WebviewActivity) holder.activity;
                	webview.onBackPressed();
                } else {
                    // In this branch extra must be non-null, or the call throws
                    // NullPointerException.
                    activity.finish();
                }
                break;
            default:
                FileAdapter fd = (FileAdapter) this.target;
                Intent intent = (Intent) this.extra;

                // The read grant lets the receiving app open a content Uri carried by the Intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // A failure to start, such as no activity handling the Intent, is caught and
                    // only printed, so the click has no visible effect.
                    fd.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
