/* Stand-in for Firebase Remote Config's ConfigGetParameterHandler: active value, then default. */
package configstore;

import android.util.Log;

public class ConfigRepository {
    public final ConfigSource activeSource;
    public final ConfigSource defaultsSource;

    public ConfigRepository(ConfigSource activeSource, ConfigSource defaultsSource) {
        this.activeSource = activeSource;
        this.defaultsSource = defaultsSource;
    }

    /** The container stored in the source, or null. */
    public static ConfigContainer getContainer(ConfigSource source) {
        return source.container;
    }

    /** Nothing listens for the values read (the real library passes them to personalization). */
    public void notifyListeners(ConfigContainer container, String key) {
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = valueIn(getContainer(activeSource), key);
        if (value == null) {
            value = valueIn(getContainer(defaultsSource), key);
        }
        if (value == null) {
            Log.w("FirebaseRemoteConfig",
                    String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
            return "";
        }
        return value;
    }

    private static String valueIn(ConfigContainer container, String key) {
        return container == null ? null : container.configs.optString(key, null);
    }
}
