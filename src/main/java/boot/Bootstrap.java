/*
 * Keeps a process-wide weak reference to the splash that is starting, so callbacks can reach it
 * without keeping it alive. Each register replaces the previous splash, and readers must handle
 * null.
 */
package boot;

import com.valnerix.chat.SplashActivity;

import java.lang.ref.WeakReference;

/**
 * Remembers the splash that is starting the app, so that the config callbacks can open its
 * config latch.
 */
public final class Bootstrap {
    private static final Bootstrap INSTANCE = new Bootstrap();

    /**
     * volatile, so a registration made on one thread is seen by callbacks on other threads.
     */
    private volatile WeakReference<SplashActivity> splash = new WeakReference<>(null);

    public static Bootstrap getInstance() {
        return INSTANCE;
    }

    public void register(SplashActivity activity) {
        splash = new WeakReference<>(activity);
    }

    /** The registered splash, or null once it is gone. */
    public SplashActivity current() {
        return splash.get();
    }
}
