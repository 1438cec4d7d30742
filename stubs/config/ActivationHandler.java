/* Stand-in for the Firebase Remote Config lambda of fetchAndActivate: activates once the fetch has succeeded. */
package config;

import tasks.Continuation;
import tasks.Task;

public final class ActivationHandler implements Continuation {
    private final ConfigManager manager;

    public ActivationHandler(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public Task then(Task fetch) {
        return manager.activate();
    }
}
