/*
 * Forwards change notifications to a work queue as queued tasks. Kind 0 treats the object as a
 * StatusInfo and submits code 9; any other kind treats it as a ConfigState with code 10. An object
 * of the wrong class fails at the cast.
 */
package analytics;

public final class ListenerAdapter implements ChangeListener {

    public final int kind;

    public final QueueHandler target;

    public ListenerAdapter(QueueHandler handler, int kind) {
        this.kind = kind;
        this.target = handler;
    }

    @Override
    public final void onChanged(Object object) {
        final int kind = this.kind;

        final WorkQueue queue = this.target;

        switch (kind) {
            case 0:
                StatusInfo info = (StatusInfo) object;

                queue.submit(new QueuedTask(this, 9, info));

                break;
            default:
                ConfigState state = (ConfigState) object;

                queue.submit(new QueuedTask(this, 10, state));
                break;
        }
    }
}
