/*
 * Combines flush and resolve(EventRecord) with shared constants, each wrapping one DropReason and
 * built with the same arguments, 5 and null. The fields are implicitly public static final and are
 * set when the interface is first initialized.
 */
package analytics;

public interface MetricLimits {

    /**
     * The initializer calls initDropOrigins once, during interface initialization.
     */
    boolean dropOriginsReady = initDropOrigins();

    /**
     * Builds an object for DROP_ORIGINS_COUNT_EXCEEDED, discards it and always returns true.
     */
    static boolean initDropOrigins() {
        new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_ORIGINS_COUNT_EXCEEDED, 5, null);
        return true;
    }

    void flush();

    com.google.android.gms.internal.measurement.m3_2 resolve(EventRecord event);

    com.google.android.gms.internal.measurement.m3_2 doNotDrop = new com.google.android.gms.internal.measurement.m3_2(DropReason.DO_NOT_DROP, 5, null);

    com.google.android.gms.internal.measurement.m3_2 dropUniqueNameExceeded = new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_EVENTS_UNIQUE_NAME_EXCEEDED, 5, null);

    com.google.android.gms.internal.measurement.m3_2 dropNameInvalid = new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_EVENTS_NAME_INVALID, 5, null);

    com.google.android.gms.internal.measurement.m3_2 dropCountExceeded = new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_EVENTS_COUNT_EXCEEDED, 5, null);

    com.google.android.gms.internal.measurement.m3_2 dropStandardCountExceeded = new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_STANDARD_EVENTS_COUNT_EXCEEDED, 5, null);

    com.google.android.gms.internal.measurement.m3_2 dropTimedStartNotFound = new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_TIMED_EVENTS_START_NOT_FOUND, 5, null);

    com.google.android.gms.internal.measurement.m3_2 dropErrorCountExceeded = new com.google.android.gms.internal.measurement.m3_2(DropReason.DROP_ERROR_COUNT_EXCEEDED, 5, null);
}
