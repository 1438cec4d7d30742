/*
 * Serves MainActivity both as a completion listener for a config task and as the callback for
 * activity results. Completion only logs the Boolean result of a successful task. A result coming
 * back from WebviewActivity updates a return counter in the activity's preferences and may show a
 * rate dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valnerix.chat.MainActivity;
import com.valnerix.chat.WebviewActivity;

import app.rate.RateDialog;
import tasks.CompleteListener;
import tasks.Task;

public final class MainResultListener implements ActivityResultCallback, CompleteListener {
    public final MainActivity activity;

    public MainResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task configUpdate) {
        MainActivity main = this.activity;
        if (configUpdate.isSuccessful()) {
            // getResult is cast to Boolean, so a successful task must carry a Boolean or this
            // throws. Failed tasks are ignored without a log.
            String log = "Config params updated: " + ((Boolean) configUpdate.getResult()).booleanValue();
            Log.d(main.logTag, log);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult param = (ActivityResult) result;
        MainActivity main = this.activity;
        int resultCode = param.getResultCode();
        // OK and cancelled results are treated the same, and any other result code is ignored.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            Intent data = param.getData();
            if (data != null) {
                String arguments = data.getStringExtra("class");
                // The returning screen is recognised by the "class" extra matching
                // WebviewActivity's class name.
                if (arguments != null && arguments.equals(WebviewActivity.class.getName())) {
                    // webview come back.
                    int ratedAnswer = main.preferences.getInt("key_rate", 0);
                    int timesOfRate = main.preferences.getInt("key_rate_times", 0);
                    // The dialog shows only while key_rate is still 0 and the count read before
                    // incrementing is a multiple of 3. Counts 0, 3 and 6 show it; counts 1, 2, 4
                    // and 5 do not.
                    if (ratedAnswer == 0) {
                        if (timesOfRate % 3 == 0) {
                            // show rate dialog.
                            RateDialog rateDialog = new RateDialog(main);
                            rateDialog.show();
                        }
                    }
                    // The counter grows on every return from the web view, whether or not the
                    // dialog showed, and apply writes it asynchronously.
                    timesOfRate += 1;
                    main.preferences.edit().putInt("key_rate_times", timesOfRate).apply();
                    // The login value only chooses a console message and changes no state.
                    int times = main.preferences.getInt("login", 0);
                    System.out.println("return from webview activity.");
                    if (times > 0) {
                        System.out.println("first from  webview activity");
                    }
                }
            }
        }
    }
}
