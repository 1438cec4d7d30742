package app.ui;

import android.util.Log;

import com.valnerix.chat.MainActivity;

import config.ConfigException;
import config.ConfigUpdate;
import config.ConfigUpdateListener;
import config.RemoteConfig;
import tasks.CompleteCallback;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import util.ErrorCodes;

public final class ConfigFetchListener implements ConfigUpdateListener {
    public final MainActivity activity;
    public final RemoteConfig configManager;

    public ConfigFetchListener(MainActivity main, RemoteConfig configManager) {
        this.activity = main;
        this.configManager = configManager;
    }

    @Override
    public final void onError(ConfigException error) {

        // The numeric code is turned into its name for the log, and the exception is attached.
        Log.w(this.activity.logTag, "Config update error with code: ".concat(ErrorCodes.name(error.code)), error);
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        Log.d(this.activity.logTag, "Updated keys: " + configUpdate.updatedKeys);
        // Every update activates the fetched values; the listener added below only prints on
        // completion.
        TaskImpl fetchedConfig = this.configManager.activate();
        RemoteConfigListener listener = new RemoteConfigListener();
        // register the listener on the default executor, then notify pending callbacks
        TaskExecutor tl = TaskExecutors.DEFAULT;
        fetchedConfig.callbacks.add(new CompleteCallback(tl, listener));
        // The callback is added before notifyCallbacks, so it is among those notified.
        fetchedConfig.notifyCallbacks();
    }
}
