/* Stand-in for Play services Tasks' TaskOnStopCallback: cancels an activity's task listeners when it stops. */
package tasks;

import lifecycle.SupportLifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class StopCallback {
    /** Guarded by itself. */
    public final List<WeakReference<CompletionListener>> callbacks = new ArrayList<>();

    public StopCallback(SupportLifecycleFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (callbacks) {
            for (WeakReference<CompletionListener> reference : callbacks) {
                CompletionListener listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            callbacks.clear();
        }
    }
}
