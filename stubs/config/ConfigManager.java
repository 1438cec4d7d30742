/* Stand-in for Firebase Remote Config's FirebaseRemoteConfig, fetching from a local JSON file. */
package config;

import android.app.Application;
import android.content.Context;

import configstore.ConfigClient;
import configstore.ConfigContainer;
import configstore.ConfigRepository;
import configstore.ConfigSource;
import configstore.ConfigStorage;

import tasks.Task;
import util.TaskUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConfigManager {
    private static ConfigManager instance;

    /** The Application. */
    public final Context context;
    /** One daemon thread. */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigSource defaultsStorage = new ConfigSource();
    public final ConfigRepository valueGetter = new ConfigRepository(new ConfigSource(), defaultsStorage);
    public final ConfigClient remoteClient;
    public final ConfigRealtimeHandler realtimeHandler = new ConfigRealtimeHandler(this);

    private ConfigManager(Application application) {
        context = application;
        String path = System.getProperty("remoteconfig.file");
        // Fetches read this local file in place of a request to the Remote Config backend.
        File source = path != null ? new File(path) : new File(application.getFilesDir(), "remote_config.json");
        ConfigStorage storage = new ConfigStorage(
                application.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
        remoteClient = new ConfigClient(storage, new ConfigSource(), executor, source);
    }

    /** The instance of the process's current Application; a new Application gets a new instance. */
    public static synchronized ConfigManager getInstance() {
        Application application = currentApplication();
        // Unlike FirebaseRemoteConfig.getInstance, which is tied to the default FirebaseApp, a new
        // Application replaces the instance and drops the old instance's listeners.
        if (instance == null || instance.context != application) {
            if (instance != null) {
                // The old instance's file watcher stops once it has no listeners.
                synchronized (instance.realtimeHandler) {
                    instance.realtimeHandler.listeners.clear();
                }
            }
            instance = new ConfigManager(application);
        }
        return instance;
    }

    private static Application currentApplication() {
        Object application;
        try {
            application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot reach the current Application", e);
        }
        if (application == null) {
            throw new IllegalStateException("No Application is running");
        }
        return (Application) application;
    }

    public String getString(String key) {
        return valueGetter.getString(key);
    }

    /** Makes the fetched values active if they are newer than the active ones; the result says whether it did. */
    public synchronized Task activate() {
        ConfigContainer fetched = ConfigRepository.getContainer(remoteClient.fetchedConfigs);
        ConfigContainer active = ConfigRepository.getContainer(valueGetter.activeSource);
        if (fetched == null || active != null && !fetched.fetchTime.after(active.fetchTime)) {
            return TaskUtils.forResult(Boolean.FALSE);
        }
        valueGetter.activeSource.put(fetched);
        return TaskUtils.forResult(Boolean.TRUE);
    }

    /**
     * Returns nothing, so a listener cannot be removed, whereas the library returns a registration
     * whose remove() does that.
     */
    public void addListener(ConfigUpdateListener listener) {
        synchronized (realtimeHandler) {
            realtimeHandler.listeners.add(listener);
            realtimeHandler.beginRealtime();
        }
    }
}
