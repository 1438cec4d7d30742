/*
 * Sets a toolbar's title and navigation listener; a null listener leaves whatever listener the
 * toolbar already had.
 */
package helpers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Sets a screen's toolbar title and, when one is given, its navigation click listener.
 */
public final class ToolbarHelper {

    public static void setupToolbar(Activity activity, Toolbar toolbar, String title, View.OnClickListener navigation) {
        toolbar.setTitle(title);
        if (navigation != null) {
            toolbar.setNavigationOnClickListener(navigation);
        }
    }
}
