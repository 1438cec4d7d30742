package startup;

/**
 * Opens Gate.latch. The int is the shrinker's index in its lambda group; 0, the one the splash
 * passes, is this task.
 */
public final class DelayedTask implements Runnable {

    public DelayedTask(int index) {
    }

    @Override
    public void run() {
        Gate.latch.countDown();
    }
}
