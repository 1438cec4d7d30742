/*
 * Reacts to a click on one of RateDialog's stars. It stores rating as starIndex + 1, enables the
 * main button, picks the face image, button text, title and subtitle for that rating, then retints
 * every star. Indexes 0 to 3 share the low-rating subtitle and plain button text; index 4 or above
 * switches to the store wording.
 */
package app.rate;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnerix.chat.R;


public final class StarClickListener implements View.OnClickListener {
  public final Button button;
  public final int unselectedTint;
  public final int selectedTint;
  /**
   * 0-based position of this star in dialog.starViews, 0 to 4.
   */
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
      int unselectedTint,
      int selectedTint) {
    this.dialog = dialog;
    this.starIndex = starIndex;
    this.button = button;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unselectedTint = unselectedTint;
    this.selectedTint = selectedTint;
  }

  @Override
  public final void onClick(View v) {
    // Example: the third star has starIndex 2 and sets rating 3, which ActionClickListener treats
    // as a low rating.
    dialog.rating = starIndex + 1;

    // The first star click enables the button; later clicks leave it enabled.
    button.setEnabled(true);
    button.setBackgroundResource(R.drawable.rate_button_enabled);

    switch (starIndex) {
      case 0:
        image.setImageResource(R.drawable.rate_face_1);
        button.setText(R.string.rate_button);
        title.setText(R.string.rate_title_1);
        subtitle.setText(R.string.rate_sub_title_low);
        break;
      case 1:
        image.setImageResource(R.drawable.rate_face_2);
        button.setText(R.string.rate_button);
        title.setText(R.string.rate_title_2);
        subtitle.setText(R.string.rate_sub_title_low);
        break;
      case 2:
        image.setImageResource(R.drawable.rate_face_3);
        button.setText(R.string.rate_button);
        title.setText(R.string.rate_title_3);
        subtitle.setText(R.string.rate_sub_title_low);
        break;
      case 3:
        image.setImageResource(R.drawable.rate_face_4);
        button.setText(R.string.rate_button);
        title.setText(R.string.rate_title_4);
        subtitle.setText(R.string.rate_sub_title_low);
        break;
      // Reached for starIndex 4, the fifth star, whose rating of 5 leads ActionClickListener to
      // the store listing.
      default:
        image.setImageResource(R.drawable.rate_face_5);
        button.setText(R.string.rate_button_store);
        title.setText(R.string.rate_title);
        subtitle.setText(R.string.rate_sub_title_store);
        break;
    }

    // Stars after the chosen one get unselectedTint, the chosen one and those before it
    // selectedTint.
    int index = 0;
    // All five stars are retinted on every click, so picking a lower star after a higher one
    // clears the later stars. Example: starIndex 2 selects indexes 0, 1 and 2 and clears 3 and 4.
    // The bound of 5 relies on RateDialog adding exactly five stars.
    while (index < 5) {
      if (index > starIndex) {
        Drawable drawable = ((ImageView) dialog.starViews.get(index)).getDrawable();
        Drawable mutated =
            drawable.mutate();
        mutated.setTint(unselectedTint);
      } else {
        Drawable drawable = ((ImageView) dialog.starViews.get(index)).getDrawable();
        Drawable mutated =
            drawable.mutate();
        mutated.setTint(selectedTint);
      }
      ++index;
    }
  }
}
