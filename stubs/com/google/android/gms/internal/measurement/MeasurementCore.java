/* Stand-in for the Firebase Analytics measurement core (com.google.android.gms.internal.measurement). */
package com.google.android.gms.internal.measurement;

public final class MeasurementCore {
    /** Whether events are collected; on by default. */
    public volatile boolean collectionEnabled = true;

    /** Runs a measurement task (here: at once, on the caller's thread). */
    public void execute(Runnable task) {
        task.run();
    }
}
