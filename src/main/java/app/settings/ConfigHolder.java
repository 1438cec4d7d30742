/*
 * Mutable holder for a name, callback and enabled flag. Only the Context is final; the other three
 * fields can be reassigned.
 */
package app.settings;

import android.content.Context;

import config.ConfigCallback;

public final class ConfigHolder {
    public ConfigCallback callback;

    public boolean enabled;

    public String name;

    public final Context context;

    public ConfigHolder(Context context, String name, ConfigCallback callback, boolean enabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.enabled = enabled;
    }
}
