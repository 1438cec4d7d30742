/*
 * A one-shot latch shared by the whole process; once it is open it stays open, and later
 * countDowns do nothing.
 */
package startup;

import java.util.concurrent.CountDownLatch;

/**
 * Process-wide "startup finished" flag: opened 3 s after the splash starts (DelayedTask) or when
 * the main screen is created (LaunchHelper), whichever comes first.
 */
public final class Gate {
    public static final CountDownLatch latch = new CountDownLatch(1);
}
