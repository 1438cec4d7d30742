/* Stand-in for a Firebase Analytics measurement task (com.google.android.gms.internal.measurement). */
package com.google.android.gms.internal.measurement;

/** Kind 0 sets whether the core collects events; the app sends no other kind. */
public final class CollectionEnabledTask implements Runnable {
    private final MeasurementCore core;
    private final Boolean value;
    private final int kind;

    public CollectionEnabledTask(MeasurementCore core, Boolean value, int kind) {
        this.core = core;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            core.collectionEnabled = value;
        }
    }
}
