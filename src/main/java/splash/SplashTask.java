/*
 * Each instance runs one step on the splash pool. Steps 0 to 2 count their own latch down. Step 3
 * blocks a pool thread until all three latches are open and only then moves to the UI thread to
 * start the main screen and finish the splash. An interrupt during the wait ends step 3 without
 * opening anything, and any other step number does nothing.
 */
package splash;

import android.content.Intent;

import com.valnerix.chat.MainActivity;
import com.valnerix.chat.SplashActivity;

/**
 * One step of the splash. Steps 0, 1 and 2 each open one latch: 0 the splash is in the foreground,
 * 1 its minimum time (1.5 s) is over, 2 the wait for config is over (4 s at most; activation opens
 * it sooner). Step 3 waits for all three and then opens the main screen.
 */
public final class SplashTask implements Runnable {
    private final SplashActivity activity;
    private final int step;

    public SplashTask(SplashActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                activity.readyLatch.countDown();
                break;
            case 1:
                activity.startupLatch.countDown();
                break;
            case 2:
                activity.configLatch.countDown();
                break;
            case 3:
                openMainWhenReady();
                break;
        }
    }

    private void openMainWhenReady() {
        try {
            // The order of the awaits does not matter; all three latches must be open before the
            // main screen opens.
            activity.startupLatch.await();
            activity.configLatch.await();
            activity.readyLatch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the pool thread still sees it.
            Thread.currentThread().interrupt();
            return;
        }
        // Activities must be started and finished on the UI thread.
        activity.runOnUiThread(() -> {
            // A splash destroyed meanwhile (e.g. recreated) leaves the opening to its successor.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });
    }
}
