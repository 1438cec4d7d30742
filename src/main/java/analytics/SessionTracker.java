/*
 * Process-wide session state created lazily as a singleton, plus a helper that logs foreground
 * time for a screen.
 */
package analytics;

import java.util.HashMap;

public final class SessionTracker {
    public static SessionTracker instance;
    public TrackerTickListener timer;
    public SessionTask sessionTask;
    public boolean isFinished = false;
    public long startTime = 0L;
    public long lastTime = 0L;
    public int count = 0;
    public boolean running = false;
    public final HashMap timers = new HashMap();

    /**
     * Synchronized on the class, the same monitor the creation block in ActionBarDelegate uses.
     */
    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        SessionTracker sessionTracker = instance;
        return sessionTracker;
    }

    /**
     * Puts the screen name and the time as a decimal string under the given key, and logs the
     * event only when feature 16 is enabled.
     */
    public static void logForegroundTime(String foregroundTimes, String currentActivity, long time) {
        HashMap params = new HashMap();
        params.put("fl.current.screen", currentActivity);
        params.put(foregroundTimes, Long.toString(time));
        EventLogger logger = EventLogger.getInstance();
        if (reporting.Reporter.isFeatureEnabled(16)) {
            logger.logEvent("Flurry.ForegroundTime", params, false, false);
        }
    }
}
