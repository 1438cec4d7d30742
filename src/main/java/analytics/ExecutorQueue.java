/*
 * A TaskQueue that runs inline tasks on the caller's thread and hands all others to its executor.
 * enqueue is synchronized, and it returns false instead of throwing when the task or the executor
 * throws, for example when the executor rejects the task.
 */
package analytics;

import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorQueue extends TaskQueue {
    public final Executor executor;

    static {
        new Timer("ExecutorQueue Global Timer", true);
    }

    public ExecutorQueue(ThreadPoolExecutor threadPoolExecutor) {
        this.executor = threadPoolExecutor;
    }

    @Override
    public final synchronized boolean enqueue(QueuedTask task) {
        try {
            if (task.runsInline()) {
                task.run();
            } else {
                this.executor.execute(task);
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
