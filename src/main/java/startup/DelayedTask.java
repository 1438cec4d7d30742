/*
 * A Runnable whose only effect is opening the shared startup gate when it runs.
 */
package startup;

/**
 * Opens Gate.latch. The int selects nothing: the splash passes 0.
 */
public final class DelayedTask implements Runnable {

    public DelayedTask(int index) {
    }

    @Override
    public void run() {
        Gate.latch.countDown();
    }
}
