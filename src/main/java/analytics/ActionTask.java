/*
 * Runs one of two deferred actions, chosen by kind. Kinds 0 and 1 pass the tracker, the flag and a
 * foreground visibility to LifecycleTracker.update with mode 1 or 2. Kind 2 refreshes a core's
 * state and submits a new core task when that state no longer matches. Each constructor stores
 * owner and payload as the types its branch casts them back to.
 */
package analytics;

import java.util.Collections;

public final class ActionTask extends SafeRunnable {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object payload;

    public ActionTask(CoreTask coreTask, boolean flag, String eventName) {
        this.kind = 2;
        this.owner = coreTask;
        this.flag = flag;
        this.payload = eventName;
    }

    /**
     * The payload is always FOREGROUND, and the caller's type picks the branch in safeRun, so only
     * types 0 and 1 reach the tracker update.
     */
    public ActionTask(LifecycleTracker tracker, boolean flag, int type) {
        Visibility priority = Visibility.FOREGROUND;
        this.kind = type;
        this.owner = tracker;
        this.flag = flag;
        this.payload = priority;
    }

    @Override
    public final void safeRun() {
        switch (kind) {
            case 0:
                Visibility priority = (Visibility) payload;
                priority.name();
                LifecycleTracker.update((LifecycleTracker) this.owner, priority, 1, this.flag);
                return;
            case 1:
                priority = (Visibility) payload;
                priority.name();
                LifecycleTracker.update((LifecycleTracker) this.owner, priority, 2, this.flag);
                return;
            default:
                CoreTask coreTask = (CoreTask) this.owner;
                // Refreshing first makes the comparison below read the current enabled flag and id
                // rather than stale values.
                coreTask.core.state.refresh();
                AgentCore agentCore = coreTask.core;
                CoreState coreState = agentCore.state;
                // Only reschedule when the flag or the id actually changed
                if (this.flag != coreState.enabled || !((String) this.payload).equals(coreState.currentId)) {
                    Collections.emptyMap();
                    agentCore.submit(new CoreTask(agentCore, 2));
                }
                return;
        }
    }
}
