/* Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings, in shared preferences. */
package configstore;

import android.content.SharedPreferences;

import config.ConfigSettings;

public class ConfigStorage {
    public final SharedPreferences prefs;

    public ConfigStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setConfigSettings(ConfigSettings settings) {
        prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
    }
}
