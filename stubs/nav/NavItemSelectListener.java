/* Stand-in for Material NavigationView.OnNavigationItemSelectedListener. */
package nav;

import android.view.MenuItem;

public interface NavItemSelectListener {
    boolean onNavigationItemSelected(MenuItem item);
}
