/* Stand-in for AndroidX FragmentManager (androidx.fragment): headless fragments by tag. */
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    final Map<String, Fragment> fragments = new LinkedHashMap<>();

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Called by the activity when it stops. */
    public void dispatchStop() {
        for (Fragment fragment : fragments.values()) {
            fragment.onStop();
        }
    }
}
