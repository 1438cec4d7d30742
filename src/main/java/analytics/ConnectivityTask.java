/*
 * Runs one of four jobs on a NetworkProvider, picked by kind when the task is built. Kind 0
 * registers a connectivity callback for a default network request. Kind 1 turns the running thread
 * into a looper thread that listens for signal strength. Kind 2 refreshes the connection state and
 * always posts it. Any other kind posts only when the state changed or an update is pending. Every
 * branch reads and writes the provider's own fields (callback, listener, connected, networkType,
 * pendingUpdate), so those fields carry state from one run to the next.
 */
package analytics;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Looper;
import android.telephony.TelephonyManager;

import core.ContextHolder;
import network.NetworkStateCallback;

public final class ConnectivityTask extends SafeTask {
    /**
     * Selects the branch in safeRun: 0, 1 and 2 have their own jobs, and every other value takes
     * the change-only path.
     */
    public final int kind;
    public final NetworkProvider manager;

    public ConnectivityTask(NetworkProvider entity,int i) {
        super();
        this.kind = i;
        this.manager = entity;
    }

    @Override
    public final void safeRun() {
        switch (this.kind) {
            case 0:
                NetworkProvider entity = this.manager;
                ConnectivityManager cm = (ConnectivityManager) ContextHolder.context.getSystemService("connectivity");
                NetworkRequest request = new NetworkRequest.Builder().build();
                // The callback is created only once and kept on the provider, so later runs
                // register that same stored object.
                if (entity.networkCallback == null) {
                    entity.networkCallback = new NetworkStateCallback(1, entity);
                }
                cm.registerNetworkCallback(request, entity.networkCallback);
                return;
            case 1:
                NetworkProvider signalOwner = this.manager;
                // Looper.prepare throws if this thread already has a looper, so this kind must run
                // on a thread that has none.
                Looper.prepare();
                TelephonyManager signal = (TelephonyManager) ContextHolder.context.getSystemService("phone");
                if (signalOwner.signalStrengthListener == null) {
                    signalOwner.signalStrengthListener = new SignalStrengthListener(signalOwner);
                }
                // 256 = PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                signal.listen(signalOwner.signalStrengthListener, 256);
                // Looper.loop does not return until the looper quits, so this task holds its
                // thread for as long as listening goes on.
                Looper.loop();
                return;
            case 2:
                NetworkProvider provider = this.manager;
                // Both fields are stored before the event is built, so the default kind compares
                // later readings against these values.
                provider.connected = provider.isConnected();
                int type = provider.networkType = NetworkProvider.currentNetworkType();
                provider.postEvent(new NetworkData(type, provider.connected, provider.label, provider.subtype, provider.extraInfo, provider.vpnType, provider.vpnName, provider.vpnAddress, provider.vpnSegments));
                return;
            default:
                NetworkProvider tracked = this.manager;
                boolean connectedNow = tracked.isConnected();
                int typeNow = NetworkProvider.currentNetworkType();
                // The pendingUpdate flag forces one post even when nothing changed, and it is
                // cleared here. Example: connected stays true, the type stays the same and the
                // flag is false, so nothing is posted.
                if (tracked.connected != connectedNow || tracked.networkType != typeNow || tracked.pendingUpdate) {
                    tracked.connected = connectedNow;
                    tracked.networkType = typeNow;
                    tracked.pendingUpdate = false;
                    tracked.postEvent(new NetworkData(typeNow, tracked.connected, tracked.label, tracked.subtype, tracked.extraInfo, tracked.vpnType, tracked.vpnName, tracked.vpnAddress, tracked.vpnSegments));
                }
                return;
        }
    }
}
