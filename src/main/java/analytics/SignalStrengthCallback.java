/*
 * Forwards signal strength changes to the static NetworkProvider at most once an hour.
 * lastReportTime starts at 0, so the first change always passes the check. If the listener is
 * null, the time still advances and that hour's change is dropped.
 */
package analytics;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

public final class SignalStrengthCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public static NetworkProvider listener;
    public long lastReportTime;
    public static SignalStrengthCallback instance;

    @Override
    public final void onSignalStrengthsChanged(SignalStrength sg) {
        long time = System.currentTimeMillis();
        // report at most once an hour
        if (time - this.lastReportTime > 3600000) {
            this.lastReportTime = time;
            if (listener != null) {
                NetworkProvider.reportSignalStrength(listener, sg);
            }
        }
    }
}
