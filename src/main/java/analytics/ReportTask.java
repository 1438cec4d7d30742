/*
 * A task that branches on kind when run. Kind 0 uses value as bit flags to register activity
 * callbacks, enable memory tracking and mark the session tracker finished. Every other kind
 * reports a streaming HTTP error: when the streaming-report flag is set it sends the error at
 * once, and otherwise it saves the code, message and identifier in preferences.
 */
package analytics;

import android.content.Context;

public final class ReportTask
extends SafeTask {
    public final int kind;
    public final Object source;
    public final int value;
    public final Object payload;

    public ReportTask(Object source, int value, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void safeRun() {
        int kind = this.kind;
        Object payload = this.payload;
        int value = this.value;
        switch (kind) {
            default: {
                interp.Scope scope = (interp.Scope)this.source;
                // Payload is the raw message here, and value is the HTTP error code.
                String message = ReportSender.formatMessage((String) payload);
                String identifier = (String) scope.tag;
                if (Agent.getInstance().flags.streamingReports.get()) {
                    reporting.Reporter.sendError(message, value, identifier, true);
                } else {
                    // The three preference keys keep only the most recent error, because each save
                    // overwrites the previous values.
                    prefs.Preferences.putInt("last_streaming_http_error_code", value);
                    prefs.Preferences.putString("last_streaming_http_error_message", message);
                    prefs.Preferences.putString("last_streaming_http_report_identifier", identifier);
                }
                return;
            }
            case 0: {
                // Any nonzero value registers callbacks with payload as the Context; for example,
                // value 3 runs this step and both bit steps below.
                if (value != 0) {
                    ActionBarDelegate.getInstance().initActivityCallbacks((Context)payload, null);
                }
                // Bit 1 enables the memory tracker, and it reports at once only if it is already
                // ready.
                if ((value & 1) == 1) {
                    MemoryTracker current = MemoryTracker.instance;
                    MemoryTracker tracker;
                    synchronized (MemoryTracker.class) {
                        if (MemoryTracker.instance == null) {
                            MemoryTracker.instance = new MemoryTracker();
                        }
                        tracker = MemoryTracker.instance;
                    }
                    tracker.enabled = true;
                    if (tracker.ready) {
                        tracker.report();
                    }
                }
                // Bit 2 marks the session tracker finished.
                if ((value & 2) == 2) {
                    SessionTracker.getInstance().isFinished = true;
                }
                return;
            }
        }
    }
}
