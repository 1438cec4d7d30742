/* Stand-in for the Firebase Remote Config fetch lambda: fetches unless the cached fetch is young enough. */
package fetch;

import configstore.ConfigClient;

import tasks.Continuation;
import tasks.Task;

import java.util.Map;

public final class FetchRequest implements Continuation {
    private final ConfigClient client;
    private final long minimumIntervalSeconds;

    /** The local file has no use for request headers, so they are not kept. */
    public FetchRequest(ConfigClient client, long minimumIntervalSeconds, Map<String, String> headers) {
        this.client = client;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Task then(Task cached) throws Exception {
        return client.fetchIfCacheExpired(cached, minimumIntervalSeconds);
    }
}
