/*
 * Holds a lazily loaded string preference keyed by name. A second constructor reuses the same
 * fields for a MetadataSource, an AtomicReference and a bounded map. getValue and setValue cast
 * store to PreferenceStore, so they work only on instances from the first constructor.
 */
package analytics;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kv.BoundedKeyMap;
import meta.MetadataSource;
import storage.PreferenceStore;

public final class PrefsValue {
    public final Object store;
    public Object key;
    public boolean loaded;
    public Object value;

    public PrefsValue(PreferenceStore preferenceStore, String key) {
        this.store = preferenceStore;
        com.google.android.gms.internal.measurement.n3_2.i(key);
        this.key = key;
    }

    public final String getValue() {
        // The loaded flag is set before the read, so a missing key caches null and is not looked
        // up again.
        if (!this.loaded) {
            this.loaded = true;
            this.value = ((PreferenceStore) this.store).getPreferences().getString((String) this.key, null);
        }
        return (String) this.value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = ((PreferenceStore) this.store).getPreferences().edit();
        edit.putString((String) this.key, value);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // first getValue after this still sees the value.
        edit.apply();
        this.value = value;
    }

    public PrefsValue(MetadataSource source, boolean loaded) {
        this.key = source;
        this.store = new AtomicReference<>(null);
        this.loaded = loaded;
        // The loaded flag chooses the map capacity: 8192 when true, 1024 when false. The map
        // starts out unmarked.
        BoundedKeyMap keyMap = new BoundedKeyMap(loaded ? 8192 : 1024);
        this.value = new AtomicMarkableReference<>(keyMap, false);
    }
}
