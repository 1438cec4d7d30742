/* Stand-in for Play services' SupportLifecycleFragmentImpl: tells its callbacks the activity stopped. */
package lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import tasks.StopCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SupportLifecycleFragment extends Fragment {
    /** The fragment attached to each activity. Everything here is used on the main thread. */
    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragment>> fragments = new WeakHashMap<>();

    private final Map<String, StopCallback> callbacks = new HashMap<>();

    public <T> T getCallback(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, StopCallback callback) {
        // A duplicate tag silently replaces the old callback, whereas the Play services fragment
        // throws on a duplicate tag.
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (StopCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
