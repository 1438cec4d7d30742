/*
 * Lazily creates one process-wide instance that owns a session holder, a provider registry and a
 * frame provider built on that registry. It forwards frames to whichever sink the session holder
 * currently carries.
 */
package analytics;

import holders.ValueHolder;

public final class Agent {
    public static Agent instance;
    public final ValueHolder sessionHolder = new ValueHolder(12);
    public final ProviderRegistry sessionStore = new ProviderRegistry();
    public final FrameProvider eventQueue = new FrameProvider(sessionStore);

    public static synchronized Agent getInstance() {
        Agent agent;
        synchronized (Agent.class) {
            if (instance == null) {
                instance = new Agent();
            }
            agent = instance;
        }
        return agent;
    }

    public final void write(Frame frame) {
        FrameSink sink = ((FrameSinkHolder) sessionHolder.value).sink;
        // With no sink set, the frame is dropped without any error.
        if (sink != null) {
            sink.send(frame);
        }
    }
}
