/* Stand-in for Play services Tasks' Tasks helpers: call and forResult. */
package util;

import tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
    /** Runs the callable on the executor; its value or exception completes the task. */
    public static Task call(final Callable<?> callable, Executor executor) {
        final Task task = new Task();
        // A null callable fails the task here, whereas Tasks.call throws at once.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
