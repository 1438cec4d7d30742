package app.rate;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Click handler for one star. starIndex is 0-based, so the third star (index 2) sets rating 3.
 */
public final class StarClickListener implements View.OnClickListener {
  public final Button button;
  public final int activeTint;
  public final int inactiveTint;
  public final int starIndex;
  public final RateDialog dialog;
  public final ImageView image;
  public final TextView title;
  public final TextView subtitle;

  public StarClickListener(
      RateDialog dialog,
      int starIndex,
      Button button,
      ImageView image,
      TextView title,
      TextView subtitle,
      int activeTint,
      int inactiveTint) {
    this.dialog = dialog;
    this.starIndex = starIndex;
    this.button = button;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.activeTint = activeTint;
    this.inactiveTint = inactiveTint;
  }

  @Override
  public final void onClick(View v) {
    int starIndex = this.starIndex;
    RateDialog dialog = this.dialog;
    // For example, index 4 gives rating 5, which ActionClickListener sends to the store listing.
    dialog.rating = starIndex + 1;
    Button button = this.button;

    // RateDialog creates the button disabled, so the first star tap is what enables submitting.
    button.setEnabled(true);
    button.setBackgroundResource(2131231332);

    ImageView image = this.image;
    TextView title = this.title;
    TextView subtitle = this.subtitle;

    // Indexes 0 to 3 share the button and subtitle text and differ in image and title. Index 4
    // falls to default and gets its own button and subtitle text.
    switch (starIndex) {
      case 0:
        image.setImageResource(2131231515);
        button.setText(2131820774);
        title.setText(2131820775);
        subtitle.setText(2131820780);
        break;
      case 1:
        image.setImageResource(2131231516);
        button.setText(2131820774);
        title.setText(2131820776);
        subtitle.setText(2131820780);
        break;
      case 2:
        image.setImageResource(2131231517);
        button.setText(2131820774);
        title.setText(2131820777);
        subtitle.setText(2131820780);
        break;
      case 3:
        image.setImageResource(2131231518);
        button.setText(2131820774);
        title.setText(2131820778);
        subtitle.setText(2131820780);
        break;
      default:
        image.setImageResource(2131231519);
        button.setText(2131820921);
        title.setText(2131820779);
        subtitle.setText(2131820922);
        break;
    }

    // Stars after the chosen one get activeTint, the chosen one and those before it inactiveTint.
    int tint = 0;
    // Expects starViews to hold at least five entries, as RateDialog creates. Fewer throws
    // IndexOutOfBoundsException.
    while (tint < 5) {
      ArrayList star =
          dialog.starViews;
      if (tint > starIndex) {
        Drawable drawable = ((ImageView) star.get(tint)).getDrawable();
        // mutate() keeps the tint from spreading to other views that share this drawable's state.
        Drawable mutated =
            drawable.mutate();
        mutated.setTint(activeTint);
      } else {
        Drawable drawable = ((ImageView) star.get(tint)).getDrawable();
        Drawable mutated =
            drawable.mutate();
        mutated.setTint(inactiveTint);
      }
      ++tint;
    }
  }
}
