/* Stand-in for Firebase Remote Config's ConfigFetchHandler: "fetches" by reading a local JSON file. */
package configstore;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.Task;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigClient {
    /** Minimum fetch interval in seconds when none is stored: 12 hours. */
    public static final long DEFAULT_INTERVAL = 43200L;

    public final ConfigStorage storage;
    /** No custom headers are ever set. */
    public final Map<String, String> headers = Collections.emptyMap();
    /** The last fetched container. */
    public final ConfigSource fetchedConfigs;
    public final Executor executor;
    /** The "server": a flat JSON object of key/value pairs. */
    public final File source;

    public ConfigClient(ConfigStorage storage, ConfigSource fetchedConfigs, Executor executor, File source) {
        this.storage = storage;
        this.fetchedConfigs = fetchedConfigs;
        this.executor = executor;
        this.source = source;
    }

    /**
     * Keeps the cached fetch if it is younger than the minimum interval; otherwise reads the file
     * and stores its values as the fetched container. A missing or unreadable file fails the fetch.
     */
    public Task fetchIfCacheExpired(Task cached, long minimumIntervalSeconds) throws IOException, JSONException {
        ConfigContainer last = cached.isSuccessful() ? (ConfigContainer) cached.getResult() : null;
        long now = System.currentTimeMillis();
        if (last != null && now - last.fetchTime.getTime() < minimumIntervalSeconds * 1000L) {
            return cached;
        }
        try {
            // Reads the whole file in place of a backend request, so no throttling or backoff
            // applies.
            String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
            JSONObject values = new JSONObject(text);
            return fetchedConfigs.put(
                    new ConfigContainer(values, new Date(now), new JSONArray(), new JSONObject(), 0L));
        } catch (IOException | JSONException e) {
            Log.w("FirebaseRemoteConfig", "Could not fetch the config from " + source, e);
            throw e;
        }
    }
}
