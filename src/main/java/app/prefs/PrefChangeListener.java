/*
 * Watches one SharedPreferences file, named by key, for a PrefsRegistry. On each change it scans
 * the registry's pendingKeys maps, and if a map lists the changed preference under this file's
 * name, it marks the configuration from ServiceRegistry's configHolder as not up to date.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.services.ServiceRegistry;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final PrefsRegistry registry;
  public final String key;

  public PrefChangeListener(PrefsRegistry registry, String key) {
    this.registry = registry;
    this.key = key;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
    // Same monitor that PrefsRegistry.loadKeys holds while adding to pendingKeys, so the list is
    // not changed during this loop.
    synchronized (registry) {
      for (PrefKeyMap pendingKey :
          (ArrayList<PrefKeyMap>) registry.pendingKeys) {
        String key = this.key;
        Map pendingMap = pendingKey.map;
        // Example: with a map {"__default__": {"a","b"}} and key "__default__", a change to "b"
        // marks the config stale and a change to "c" does not.
        if (pendingMap.containsKey(key)) {
          Set values =
              (Set) pendingMap.get(this.key);
          if (values.contains(changedKey)) {
            ServiceRegistry.INSTANCE.configHolder.getConfig().setUpToDate(false);
          }
        }
      }
    }
  }
}
