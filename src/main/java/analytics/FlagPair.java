/*
 * Pairs an enabled flag with a ConfigState; both fields are final.
 */
package analytics;

public final class FlagPair {
    public final boolean enabled;
    public final ConfigState config;

    public FlagPair(boolean enabled, ConfigState config) {
        this.enabled = enabled;
        this.config = config;
    }
}
