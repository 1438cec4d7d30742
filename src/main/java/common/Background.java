/*
 * One shared single-thread executor, so queued background jobs run one at a time, in the order
 * they were submitted.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread for work that must stay off the UI thread, such as sending feedback.
 */
public final class Background {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
