/*
 * Event wrapping an ErrorReport whose type is always ANALYTICS_ERROR; errorCount is a process-wide
 * static counter starting at zero.
 */
package analytics;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsErrorEvent extends TypedEvent {
    public static final AtomicInteger errorCount = new AtomicInteger(0);

    public AnalyticsErrorEvent(ErrorReport report) {
        super(report);
    }

    @Override
    public final EventType getType() {
        return EventType.ANALYTICS_ERROR;
    }
}
