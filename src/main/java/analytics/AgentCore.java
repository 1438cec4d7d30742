/*
 * Builds the core's buffers, state and config snapshot, then registers a CoreListener on the given
 * provider; the started flag begins false.
 */
package analytics;

import buffers.SizedBuffer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AgentCore extends ListenerProvider {
    public final SizedBuffer eventQueue;
    public final ServiceWrapper sendQueue;
    public final CoreState state;
    public ConfigSnapshot coreLock = null;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public AgentCore(StateProvider provider) {
        CoreListener listener = new CoreListener(this, 0);
        eventQueue = new SizedBuffer(11);
        sendQueue = new ServiceWrapper(5);
        state = new CoreState();
        coreLock = new ConfigSnapshot();
        // Registration is the last step, so a callback that fires during it already sees every
        // field assigned.
        provider.addListener(listener);
    }

    @Override
    public final void addListener(StateListener listener) {
        super.addListener(listener);
    }
}
