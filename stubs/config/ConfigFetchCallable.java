/* Stand-in for the Firebase Remote Config lambda of setConfigSettingsAsync: stores the settings. */
package config;

import androidx.emoji2.text.w_2;

import java.util.concurrent.Callable;

public final class ConfigFetchCallable implements Callable<Void> {
    private final ConfigManager manager;
    private final w_2 settings;

    /** The int is the shrinker's index in its lambda group; 0, the one the app passes, is this lambda. */
    public ConfigFetchCallable(ConfigManager manager, int index, w_2 settings) {
        this.manager = manager;
        this.settings = settings;
    }

    @Override
    public Void call() {
        manager.remoteClient.storage.setConfigSettings(settings);
        return null;
    }
}
