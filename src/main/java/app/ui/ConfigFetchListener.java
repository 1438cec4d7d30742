/*
 * Reacts to remote config update events. An error is logged as a warning with a readable name for
 * its code. An update logs the changed keys, activates the fetched values, and attaches a
 * RemoteConfigListener to the activation task through the main-thread executor.
 */
package app.ui;

import android.util.Log;

import com.valnerix.chat.MainActivity;

import config.ConfigException;
import config.ConfigUpdate;
import config.ConfigUpdateListener;
import config.ConfigManager;
import tasks.CompletionListener;
import tasks.MainExecutors;
import tasks.Task;
import util.ErrorCodes;

public final class ConfigFetchListener implements ConfigUpdateListener {
    public final MainActivity activity;
    public final ConfigManager configManager;

    public ConfigFetchListener(MainActivity main, ConfigManager configManager) {
        this.activity = main;
        this.configManager = configManager;
    }

    @Override
    public final void onError(ConfigException error) {

        // ErrorCodes.name turns the numeric code into text, and passing the exception also logs
        // its stack trace.
        Log.w(this.activity.logTag, "Config update error with code: ".concat(ErrorCodes.name(error.code)), error);
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        Log.d(this.activity.logTag, "Updated keys: " + configUpdate.updatedKeys);
        // activate returns a Task whose completion listeners are held in listenerQueue. Each entry
        // pairs a listener with the executor it runs on.
        Task fetchedConfig = this.configManager.activate();
        RemoteConfigListener listener = new RemoteConfigListener();
        // register the listener on the main-thread executor, then dispatch to the queued listeners
        fetchedConfig.listenerQueue.add(new CompletionListener(MainExecutors.MAIN, listener));
        // The listener is queued before dispatch, so it is among those notified.
        fetchedConfig.dispatch();
    }
}
