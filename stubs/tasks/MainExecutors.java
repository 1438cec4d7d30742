/* Stand-in for Play services Tasks' TaskExecutors. */
package tasks;

import handlers.UiExecutor;

public final class MainExecutors {
    public static final UiExecutor MAIN = new UiExecutor();
}
