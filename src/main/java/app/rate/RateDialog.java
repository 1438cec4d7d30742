/*
 * Shows a five-star rating prompt over MainActivity. The constructor inflates dialog_rate without
 * a title bar, sizes the window to 90% of the screen width, disables the main button, and adds
 * five star ImageViews to rate_stars, each with a StarClickListener that sets rating and updates
 * the face, texts and tints. ActionClickListener handles the main and close buttons, reading
 * rating, activity and prefs from here. setCancelable(false) blocks back and outside touches,
 * leaving those buttons as the ways out.
 */
package app.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnerix.chat.MainActivity;
import com.valnerix.chat.R;

import java.util.ArrayList;

public final class RateDialog extends Dialog {
  public final Activity activity;
  /**
   * Starts at 5, but a star click overwrites it before the main button can be used, since the
   * button stays disabled until then.
   */
  public int rating;
  public final SharedPreferences prefs;
  /**
   * The five star ImageViews in the order they were added; StarClickListener retints them by this
   * index.
   */
  public final ArrayList starViews;
  /**
   * Star width and height in pixels, from 40 dp.
   */
  public final int starSize;
  public final int starSpacing;

  public RateDialog(final MainActivity activity) {
    super(activity);
    this.rating = 5;
    this.activity = activity;
    this.starViews = new ArrayList();
    // It must come before setContentView.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // toPx reads the activity's resources, so activity must be assigned before these calls.
    this.starSize = this.toPx(40);
    this.starSpacing = this.toPx(5);
    this.setContentView(R.layout.dialog_rate);

    setCancelable(false);
    WindowManager wm = activity.getWindowManager();
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    // Example: a 1080 px wide display gives a 972 px wide dialog.
    int width = (int) (metrics.widthPixels * 0.9);

    Window window = this.getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = width;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawableResource(R.drawable.dialog_background);
    }

    LinearLayout starsLayout =
        this.findViewById(R.id.rate_stars);
    ImageView image = this.findViewById(R.id.rate_image);
    image.setImageResource(R.drawable.rate_face_5);
    int unselectedTint = ContextCompat.getColor(activity, R.color.star_unselected);
    int selectedTint = ContextCompat.getColor(activity, R.color.star_selected);
    Button button = this.findViewById(R.id.rate_later);
    button.setBackgroundResource(R.drawable.rate_button_disabled);
    // Stays disabled until StarClickListener enables it on the first star click.
    button.setEnabled(false);
    TextView title = this.findViewById(R.id.rate_title);
    TextView subtitle = this.findViewById(R.id.rate_sub_title);
    button.setText(R.string.rate_button);
    title.setText(R.string.rate_title);
    subtitle.setText(R.string.rate_sub_title_start);
    button.setOnClickListener(new ActionClickListener(this, 1));
    int index = 0;
    while (index < 5) {
      ImageView starView = new ImageView(activity);
      starView.setImageResource(R.drawable.rate_star);
      int dimension = this.starSize;
      android.widget.LinearLayout.LayoutParams layoutParams =
          new android.widget.LinearLayout.LayoutParams(dimension, dimension);
      layoutParams.rightMargin = this.starSpacing;
      starView.setLayoutParams(layoutParams);
      starView.setClickable(true);
      starView.setFocusable(true);
      starsLayout.addView(starView);
      this.starViews.add(starView);
      Drawable drawable = starView.getDrawable();
      // mutate gives this star its own drawable state, so tinting one star does not tint others
      // built from the same resource.
      Drawable mutated =
          drawable.mutate();
      // Every star starts with unselectedTint; a click switches the chosen star and those before it
      // to selectedTint.
      mutated.setTint(unselectedTint);
      starView.setOnClickListener(
          new StarClickListener(
              this,
              index,
              button,
              image,
              title,
              subtitle,
              unselectedTint,
              selectedTint));
      ++index;
    }

    ImageButton closeButton =
        this.findViewById(R.id.rate_close);
    closeButton.setOnClickListener(new ActionClickListener(this, 0));
    // The activity's private preferences file named after its package; ActionClickListener reads
    // and writes key_rate there.
    this.prefs =
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
  }

  public final int toPx(int dp) {
    Resources resources = this.activity.getResources();
    float density = resources.getDisplayMetrics().density;
    // Example: 40 dp at density 2.75 is 110 px; Math.round rounds to the nearest pixel.
    return Math.round(dp * density);
  }
}
