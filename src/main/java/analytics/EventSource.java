/*
 * Base for components whose work runs on the PROVIDER queue. postEvent wraps an object in a
 * DispatchTask with kind 21, and addListener queues a registration task, so the listener set
 * changes only inside queued tasks. A null observer is ignored.
 */
package analytics;

import java.util.HashSet;

public abstract class EventSource extends QueuedComponent {
    public HashSet listeners;

    public EventSource() {
        super(QueueFactory.forType(QueueType.PROVIDER));
        this.listeners = null;
        this.listeners = new HashSet();
    }

    public final void postEvent(Object obj) {
        post(new DispatchTask(this, 21, obj));
    }

    public void addListener(EventObserver observer) {
        if (observer == null) {
            return;
        }
        post(new ListenerRegistration(this, observer, 0));
    }
}
