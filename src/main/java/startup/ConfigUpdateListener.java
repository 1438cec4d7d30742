/*
 * Listens for realtime config updates on the splash. Each update is logged with its changed keys
 * and activated at once, and a new RemoteConfigListener hears when activation completes. An error
 * is logged with a readable name for its code, and nothing else is done.
 */
package startup;

import android.util.Log;

import app.ui.RemoteConfigListener;

import config.ConfigException;
import config.ConfigManager;
import config.ConfigUpdate;

import util.ErrorCodes;

/**
 * The splash's realtime config listener: on an update it activates the new values. The int
 * selects nothing: the splash passes 0.
 */
public final class ConfigUpdateListener implements config.ConfigUpdateListener {
    private static final String TAG = "SplashActivity";

    private final ConfigManager configManager;

    public ConfigUpdateListener(int index, ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onUpdate(ConfigUpdate update) {
        Log.d(TAG, "Updated keys: " + update.updatedKeys);
        // Activation is not awaited; its outcome goes only to the listener.
        configManager.activate().onComplete(new RemoteConfigListener());
    }

    @Override
    public void onError(ConfigException error) {
        Log.w(TAG, "Config update error with code: " + ErrorCodes.name(error.code), error);
    }
}
