/* Stand-in for Play services Tasks' internal completion listener: posts unless cancelled. */
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListener {
    private final Executor executor;
    private volatile CompleteListener listener;

    public CompletionListener(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(final Task task) {
        if (listener == null) {
            return;
        }
        executor.execute(() -> {
            CompleteListener target = listener;
            if (target != null) {
                target.onComplete(task);
            }
        });
    }

    /** The listener is dropped: nothing not yet run will reach it. */
    public void cancel() {
        listener = null;
    }
}
