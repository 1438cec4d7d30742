/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder. */
package config;

public class ConfigSettings {
    public long minimumFetchIntervalInSeconds = 43200L;

    public ConfigSettings() {
    }

    /** Builds the settings from a builder. */
    public ConfigSettings(ConfigSettings builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
