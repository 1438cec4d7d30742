/* Stand-in for AndroidX DrawerLayout (androidx.drawerlayout). */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A frame whose children with layout_gravity start/end/left/right are drawers: shown when open, gone when
 * closed (no sliding). They start closed.
 */
public class DrawerLayout extends FrameLayout {
    /** Hears a drawer open or close. */
    public interface DrawerListener {
        /**
         * The AndroidX DrawerListener also has onDrawerSlide and onDrawerStateChanged; this one
         * has only open and close.
         */
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    /** The drawer listeners; may be null. */
    public List<DrawerListener> listeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int side = horizontal(((LayoutParams) child.getLayoutParams()).gravity);
        if (side == Gravity.LEFT || side == Gravity.RIGHT) {
            child.setVisibility(GONE);
        }
    }

    /** The drawer whose layout_gravity, resolved for the layout direction, matches the given gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = horizontal(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontal(((LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerVisible(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the start drawer. */
    public void closeDrawer() {
        // AndroidX has no no-argument closeDrawer; it takes a gravity or a view.
        setStartDrawerOpen(false);
    }

    /** Opens the start drawer. */
    public void openDrawer() {
        setStartDrawerOpen(true);
    }

    private int horizontal(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void setStartDrawerOpen(boolean open) {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity START");
        }
        if (isDrawerVisible(drawer) == open) {
            return;
        }
        // Listeners hear at once; AndroidX calls them when the slide settles.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listeners != null) {
            for (DrawerListener listener : listeners) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
