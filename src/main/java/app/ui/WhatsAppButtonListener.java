/*
 * Handles the web chat button on MainActivity. It logs a Firebase Analytics "button_click" event
 * and, in mode 0, stops the icon's animation and records that it was dismissed. It then launches
 * WebviewActivity through the activity's result launcher, so the return arrives as an activity
 * result.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valnerix.chat.MainActivity;
import com.valnerix.chat.WebviewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class WhatsAppButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 means the icon animation should be stopped and the dismissal saved; any other value skips
     * both.
     */
    public final int mode;
    public final ImageView icon;

    public WhatsAppButtonListener(MainActivity activity, int mode, ImageView icon) {
        this.activity = activity;
        this.mode = mode;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        MainActivity main = this.activity;
        FirebaseAnalytics analytics = main.analytics;
        Bundle params = new Bundle();
        params.putString("btn_name", "btn_whats_web");
        // log to firebase analytics first.
        analytics.logEvent("button_click", params);

        Intent intent = new Intent(main, WebviewActivity.class);

        // stop the icon animation and remember that it was dismissed
        if (mode == 0) {
            // The "animator" preference is set to 1 even when no AnimatorSet exists, so the
            // dismissal is recorded either way.
            main.preferences.edit().putInt("animator", 1).apply();
            AnimatorSet animator = main.animatorSet;
            if (animator != null) {
                animator.cancel();
                View iconView = this.icon;
                // cancel leaves the view at whatever scale the animation had reached, so both
                // scales are reset to 1.
                iconView.setScaleX(1F);
                iconView.setScaleY(1F);
            }
        }
        // Using the result launcher instead of startActivity is what makes the return from the web
        // view produce an ActivityResult.
        main.activityResultLauncher.launch(intent);
    }
}
