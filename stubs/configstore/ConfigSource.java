/* Stand-in for Firebase Remote Config's ConfigCacheClient: one config container, kept in memory. */
package configstore;

import tasks.Task;
import util.TaskUtils;

public class ConfigSource {
    /** Read through ConfigRepository.getContainer. */
    volatile ConfigContainer container;

    /** Stores the container; the task's result is the container. */
    public Task put(ConfigContainer container) {
        // Not written to disk, unlike the library's file-backed cache.
        this.container = container;
        return TaskUtils.forResult(container);
    }

    /** A completed task whose result is the stored container, or null. */
    public Task get() {
        return TaskUtils.forResult(container);
    }
}
