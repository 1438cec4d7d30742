/*
 * Shows a thank-you dialog without a title bar, sized from the activity's display with the shared
 * dialog background. Its one wired control, thanks_dialog_close, gets an
 * app.ui.ActionClickListener of kind 3 with this dialog as its target.
 */
package app.rate;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valnerix.chat.R;

public final class ThanksDialog extends Dialog {
  public static final int DEFAULT_FLAG = 0;
  public final Activity activity;

  public ThanksDialog(Activity activity) {
    super(activity);
    this.activity = activity;
    // It must be requested before setContentView.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The width below is taken from the activity's display through this WindowManager.
    WindowManager manager = activity.getWindowManager();
    int width = 0;
    this.setContentView(R.layout.dialog_thanks);

    DisplayMetrics metrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(metrics);
    // Dialog takes 90% of the screen width.
    width = (int) (metrics.widthPixels * 0.9);
    Window window = this.getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = width;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawableResource(R.drawable.dialog_background);
    }

    View button =
        this.findViewById(R.id.thanks_dialog_close);
    button.setOnClickListener(new app.ui.ActionClickListener(3, this));
  }
}
