/*
 * Adds the listener to its owner's set when kind is 0 and removes it for any other kind.
 * EventSource.addListener queues kind 0, so the HashSet is changed only from queued work.
 */
package analytics;

public final class ListenerRegistration extends SafeTask {
    public final int kind;
    public final EventSource owner;
    public final EventObserver listener;

    public ListenerRegistration(EventSource entity,EventObserver observer,int i) {
        super();
        this.kind = i;
        this.owner = entity;
        this.listener = observer;
    }

    @Override
    public final void safeRun() {
        switch (this.kind) {
            case 0:
                this.owner.listeners.add(this.listener);
                return;
            default:
                this.owner.listeners.remove(this.listener);
                return;
        }
    }
}
