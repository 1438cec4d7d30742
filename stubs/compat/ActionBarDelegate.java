/* Stand-in for AndroidX ActionBarDrawerToggle's toolbar delegate (androidx.appcompat.app). */
package compat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ActionBarDelegate {
    private final Toolbar toolbar;

    ActionBarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A toolbar always shows its navigation icon. */
    public boolean isNavigationVisible() {
        return true;
    }

    /** Sets the toolbar's navigation icon; the app passes no description (0). */
    public void setUpIndicator(Drawable indicator, int descriptionRes) {
        // The description argument is ignored, whereas AndroidX's toolbar delegate also sets it as
        // the navigation content description.
        toolbar.setNavigationIcon(indicator);
    }
}
