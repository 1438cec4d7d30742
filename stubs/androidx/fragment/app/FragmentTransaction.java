/* Stand-in for AndroidX FragmentTransaction (androidx.fragment): adds headless fragments. */
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<String, Fragment> added = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(tag, fragment);
        return this;
    }

    public int commitAllowingStateLoss() {
        // Applied at once here; FragmentTransaction schedules the commit for later.
        manager.fragments.putAll(added);
        return 0;
    }
}
