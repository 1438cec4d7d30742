/* Stand-in for the Firebase Remote Config lambda of setConfigSettingsAsync: stores the settings. */
package config;

import java.util.concurrent.Callable;

public final class ConfigFetchCallable implements Callable<Void> {
    private final ConfigManager manager;
    private final ConfigSettings settings;

    /** The int selects nothing: the app passes 0. */
    public ConfigFetchCallable(ConfigManager manager, int index, ConfigSettings settings) {
        this.manager = manager;
        this.settings = settings;
    }

    @Override
    public Void call() {
        manager.remoteClient.storage.setConfigSettings(settings);
        return null;
    }
}
