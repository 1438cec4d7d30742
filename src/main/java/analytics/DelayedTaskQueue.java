/*
 * Priority executor timed in milliseconds whose queue is ordered by TaskComparator(0), with a
 * starting capacity of 11.
 */
package analytics;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskQueue extends PriorityExecutor {
    public static DelayedTaskQueue instance;

    public DelayedTaskQueue() {
        super(TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, new TaskComparator(0)));
    }
}
