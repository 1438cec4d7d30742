/*
 * Tracks which preference files and keys should invalidate cached configuration. loadKeys reads
 * two flags from FlagRegistry; when the first is true, the second, a string, is parsed by
 * SdkUtils.parseMap into a map from file name to key set. register attaches one PrefChangeListener
 * per file, and the map is appended to pendingKeys for those listeners to check. Both collections
 * are guarded by this object's monitor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.flags.FlagRegistry;
import app.services.ServiceRegistry;

import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.re;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class PrefsRegistry {
  /**
   * File name to its PrefChangeListener; an existing entry stops a second listener being
   * registered for the same file.
   */
  public final HashMap listeners;
  /**
   * One parsed map per loadKeys call that got past the flag check; read by every
   * PrefChangeListener.
   */
  public final ArrayList pendingKeys;
  public final Context context;

  public PrefsRegistry(Context context) {
    this.listeners = new HashMap();
    this.pendingKeys = new ArrayList();
    this.context = context;
  }

  // Registers a change listener once per preference file; "__default__" means the default preferences.
  public final void register(String preferenceName) {
    synchronized (this) {
      if (!this.listeners.containsKey(preferenceName)) {
        String defaultName = "__default__";
        Context ctx = this.context;
        SharedPreferences prefs;
        // The identity check catches the literal itself, and equals catches an equal string from
        // elsewhere.
        if (preferenceName != defaultName && (preferenceName == null || !preferenceName.equals("__default__"))) {
          prefs = ctx.getSharedPreferences(preferenceName, 0);
        } else {
          prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        }

        PrefChangeListener listener = new PrefChangeListener(this, preferenceName);
        HashMap map =
            this.listeners;
        map.put(preferenceName, listener);
        // Keeping the listener in listeners keeps it reachable, since SharedPreferences does not
        // hold registered listeners strongly.
        prefs.registerOnSharedPreferenceChangeListener(listener);
      }
    }
  }

  public final void loadKeys() {
    Object obj1 =
        re.C8;
    FlagRegistry registry = FlagRegistry.INSTANCE;
    Object value =
        registry.flags.get((ne) obj1);
    // With the first flag off, no file is registered and pendingKeys is left unchanged.
    if (!((Boolean) value).booleanValue()) {
      return;
    }

    SdkUtils helper = ServiceRegistry.INSTANCE.utils;
    Object keyObj =
        re.F8;
    Object data =
        registry.flags.get((ne) keyObj);
    HashMap parsed =
        SdkUtils.parseMap((String) data);

    for (String keyStr :
        (Set<String>) parsed.keySet()) {
      // Listeners are registered before the map is added, so a change arriving in between finds no
      // matching map and is ignored.
      this.register(keyStr);
    }

    PrefKeyMap extra = new PrefKeyMap(parsed);

    synchronized (this) {
      this.pendingKeys.add(extra);
    }
  }
}
