/*
 * Handles MainActivity's two navigation buttons. Action 0 opens DirectMessageActivity and any
 * other action opens FilesActivity. Each click first logs a Firebase Analytics "button_click"
 * event whose btn_name parameter identifies the button, then starts the screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valnerix.chat.DirectMessageActivity;
import com.valnerix.chat.FilesActivity;
import com.valnerix.chat.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FirebaseAnalytics analytics;
        Bundle params;
        switch (this.action) {
            case 0:
                MainActivity main = this.activity;
                analytics = main.analytics;
                params = new Bundle();
                // log to firebase analytics first.
                params.putString("btn_name", "btn_direct_msg");
                // Both branches use the same event name, so only btn_name tells the two buttons
                // apart in analytics.
                analytics.logEvent("button_click", params);
                Intent intent = new Intent(main, DirectMessageActivity.class);
                main.startActivity(intent);
                break;
            default:
                // Any action other than 0 lands here, so an unexpected code opens the files
                // screen.
                MainActivity m2 = this.activity;
                analytics = m2.analytics;
                params = new Bundle();
                // log to firebase analytics first.
                params.putString("btn_name", "btn_folder_open");
                analytics.logEvent("button_click", params);
                // The intent variable declared in case 0 is in scope for the whole switch block,
                // so it is reused here after this assignment.
                intent = new Intent(m2, FilesActivity.class);
                m2.startActivity(intent);
        }
    }
}
