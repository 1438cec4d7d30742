/*
 * Acts as a thread's uncaught-exception handler and turns each crash into an "uncaught" ErrorData
 * posted to its listeners. EventDispatcher type 3 sends that data on to the crash sink. The stack
 * trace is always printed. Posting happens only while enabled is true, and it starts out false.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

import params.ParamUtils;

public final class CrashReporter extends EventSource implements Thread.UncaughtExceptionHandler {
    public final BreadcrumbTracker reporter = new BreadcrumbTracker();
    public boolean enabled = false;

    public CrashReporter() {
        ServiceWrapper wrapper = ServiceWrapper.getInstance();
        // Registration in the shared map is done under that map's own lock, so reporters built on
        // different threads do not race.
        synchronized (((Map) wrapper.extra)) {
            ((Map) wrapper.extra).put(this, null);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        th.printStackTrace();
        // The time is taken before the enabled check, so the report carries the moment the crash
        // was handled.
        long currentTimeMillis = System.currentTimeMillis();
        if (this.enabled) {
            StackTraceElement[] stackTrace = th.getStackTrace();
            String message = "";
            // With no stack frames the raw message is used, or "" if it is null. Otherwise the
            // message is wrapped as " (msg)" plus a newline.
            if (stackTrace == null || stackTrace.length <= 0) {
                if (th.getMessage() != null) {
                    message = th.getMessage();
                }
            } else {
                StringBuilder sb = new StringBuilder();
                if (th.getMessage() != null) {
                    sb.append(" (");
                    sb.append(th.getMessage());
                    sb.append(")\n");
                }
                message = sb.toString();
            }
            HashMap params = ParamUtils.snapshot();
            postEvent(new ErrorData("uncaught", currentTimeMillis, message, th.getClass().getName(), th, params, null, this.reporter.getBreadcrumbs()));
        }
    }
}
