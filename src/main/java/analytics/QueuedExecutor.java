/*
 * Queues tasks and dispatches them to a parent executor, either all at once when dispatchAll is
 * set or one at a time, tracked by currentTask. submit and execute add to the queue and drain it.
 * onTaskDone clears currentTask when the finished task matches and then drains again, which lets
 * the next task out in one-at-a-time mode.
 */
package analytics;

import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public abstract class QueuedExecutor extends TaskExecutor {
    public QueuedTask currentTask;
    public final LinkedList queue = new LinkedList();

    public QueuedExecutor(TaskRunner runner, boolean z) {
        super(runner, z);
    }

    @Override
    public final void onTaskDone(Runnable runnable) {
        synchronized (this) {
            if (this.currentTask == runnable) {
                this.currentTask = null;
            }
        }
        drainQueue();
    }

    @Override
    public Future submit(Runnable runnable) {
        QueuedTask futureTask;
        if (runnable instanceof QueuedTask) {
            futureTask = (QueuedTask) runnable;
        } else {
            // Plain runnables are wrapped so that every queue entry is a QueuedTask that can be
            // polled with isDone.
            futureTask = new WrappedTask(this, this, runnable);
        }
        synchronized (this) {
            this.queue.add(futureTask);
            drainQueue();
        }
        return futureTask;
    }

    @Override
    public void execute(ProviderAction task) {
        // The no-op entry acts as a barrier: the caller blocks below until it has been dispatched
        // and completed, so earlier queued work goes out first.
        QueuedTask futureTask = new QueuedTask(this, TaskExecutor.NO_OP);
        synchronized (this) {
            this.queue.add(futureTask);
            drainQueue();
        }
        if (propagate) {
            TaskExecutor parent = this.parent;
            while (parent != null) {
                parent.forward(futureTask);
                parent = parent.parent;
            }
        }
        // Interruptions and execution errors are swallowed and the wait repeats; only cancellation
        // escapes to the caller.
        while (!futureTask.isDone()) {
            try {
                futureTask.get();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
        if (!shouldDefer(task)) {
            runTask(task);
        }
        // Clears the barrier as currentTask and drains; without this, one-at-a-time mode would
        // stay blocked behind it.
        onTaskDone(futureTask);
    }

    private synchronized void drainQueue() {
        if (dispatchAll) {
            while (queue.size() > 0) {
                QueuedTask task = (QueuedTask) queue.remove();
                // Entries that are already done are dropped. A refused dispatch puts the task back
                // at the head and stops draining, which keeps the order for the next drain.
                if (!task.isDone()) {
                    currentTask = task;
                    if (!dispatchToNext(task)) {
                        currentTask = null;
                        queue.addFirst(task);
                        return;
                    }
                }
            }
        } else while (currentTask == null && queue.size() > 0) {
            QueuedTask task = (QueuedTask) queue.remove();
            if (!task.isDone()) {
                currentTask = task;
                if (!dispatchToNext(task)) {
                    currentTask = null;
                    queue.addFirst(task);
                    return;
                }
            }
        }
    }

    @Override
    public boolean shouldDefer(Runnable task) {
        return false;
    }

    public boolean dispatchToNext(QueuedTask task) {
        TaskExecutor parent = this.parent;
        if (parent != null) {
            parent.submit(task);
        }
        return true;
    }
}
