/* Stand-in for AndroidX ActionBarDrawerToggle (androidx.appcompat.app), under the app's field names. */
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import graphics.DrawableIcon;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public boolean drawerIndicatorEnabled = true;
    public final Drawable homeAsUpIndicator;
    public boolean warnedNavigationHidden;
    public final ActionBarDelegate delegate;
    public final DrawerLayout drawerLayout;
    /** No descriptions: the app's constructor takes none. */
    public final int openDescription = 0;
    public final int closeDescription = 0;
    public final DrawableIcon slider;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ActionBarDelegate(toolbar);
        this.homeAsUpIndicator = toolbar.getNavigationIcon();
        this.slider = new DrawableIcon(toolbar.getContext());
    }

    /** 0 closed, 1 open. */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        // Only moves the icon to fully open, whereas AndroidX's toggle also sets the close
        // description on the navigation button here.
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
    }
}
