/* Stand-in for Firebase Remote Config's ConfigRealtimeHandler: watches the local config file. */
package config;

import configstore.ConfigClient;
import configstore.ConfigContainer;
import configstore.ConfigRepository;

import fetch.FetchRequest;

import org.json.JSONObject;

import tasks.Task;
import util.ErrorCodes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConfigRealtimeHandler {
    /** The realtime listeners; add to it holding this object's lock, then call beginRealtime(). */
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    private final ConfigManager manager;
    private ScheduledExecutorService watcher;
    private long lastModified;

    public ConfigRealtimeHandler(ConfigManager manager) {
        this.manager = manager;
    }

    /**
     * Starts watching the file once there is a listener: every remoteconfig.poll.seconds (30 by
     * default) a changed modification time fetches the file and tells the listeners.
     */
    public synchronized void beginRealtime() {
        if (watcher != null || listeners.isEmpty()) {
            return;
        }
        lastModified = manager.remoteClient.source.lastModified();
        // Polls the file's modification time on a timer, whereas the library keeps a streaming
        // connection to the server, which pushes updates.
        long period = Long.getLong("remoteconfig.poll.seconds", 30L);
        watcher = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "remote-config-watch");
            thread.setDaemon(true);
            return thread;
        });
        watcher.scheduleWithFixedDelay(this::poll, period, period, TimeUnit.SECONDS);
    }

    private void poll() {
        synchronized (this) {
            // With no listeners left, the watcher shuts itself down on its next tick, whereas the
            // library closes its stream when the last registration is removed.
            if (listeners.isEmpty()) {
                watcher.shutdown();
                watcher = null;
                return;
            }
        }
        ConfigClient client = manager.remoteClient;
        long modified = client.source.lastModified();
        if (modified == lastModified) {
            return;
        }
        lastModified = modified;
        client.fetchedConfigs.get().execute(client.executor, new FetchRequest(client, 0L, client.headers))
                .onComplete(this::deliver);
    }

    private void deliver(Task fetch) {
        List<ConfigUpdateListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
        }
        if (!fetch.isSuccessful()) {
            ConfigException error = new ConfigException("Unable to fetch the latest config.",
                    ErrorCodes.CONFIG_UPDATE_NOT_FETCHED, fetch.getException());
            for (ConfigUpdateListener listener : targets) {
                listener.onError(error);
            }
            return;
        }
        ConfigContainer active = ConfigRepository.getContainer(manager.valueGetter.activeSource);
        Set<String> keys = changedKeys(((ConfigContainer) fetch.getResult()).configs,
                active == null ? new JSONObject() : active.configs);
        if (keys.isEmpty()) {
            return;
        }
        ConfigUpdate update = new ConfigUpdate(keys);
        for (ConfigUpdateListener listener : targets) {
            listener.onUpdate(update);
        }
    }

    /** The keys added, removed or changed between the two. */
    private static Set<String> changedKeys(JSONObject fetched, JSONObject active) {
        Set<String> keys = new HashSet<>();
        for (Iterator<String> it = fetched.keys(); it.hasNext(); ) {
            String key = it.next();
            // Compares only the values as strings, whereas the library's change check also looks
            // at personalization and other metadata.
            if (!fetched.optString(key).equals(active.optString(key, null))) {
                keys.add(key);
            }
        }
        for (Iterator<String> it = active.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!fetched.has(key)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
