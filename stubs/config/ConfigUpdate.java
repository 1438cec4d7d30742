/* Stand-in for Firebase Remote Config's ConfigUpdate: the keys whose values changed. */
package config;

import java.util.Set;

public final class ConfigUpdate {
    public final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
