/*
 * One scheduled pool for the splash steps, created once through the enum constant. Its daemon
 * threads never keep the process alive on their own.
 */
package scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The background pool of the splash steps. Step 3 blocks one thread while it waits, so the pool
 * has two: the other runs the timed steps that release it.
 */
public enum ExecutorHolder {
    INSTANCE;

    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "splash-steps");
        thread.setDaemon(true);
        return thread;
    });
}
