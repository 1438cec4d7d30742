/*
 * Forwards an event to an AgentController in one of two ways, picked by kind. Kind 0 treats the
 * object as InstantAppInfo and queues a DispatchTask with kind 3 on the owner. Any other kind
 * ignores the object and refreshes the owner.
 */
package analytics;

public final class ControllerObserver implements EventObserver {
    public final int kind;
    public final AgentController owner;

    public ControllerObserver(AgentController entity, int i) {
        this.kind = i;
        this.owner = entity;
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.kind) {
            case 0:
                InstantAppInfo info = (InstantAppInfo) obj;
                this.owner.post(new DispatchTask(this, 3, info));
                return;
            default:
                AgentController.refresh(this.owner);
                return;
        }
    }
}
