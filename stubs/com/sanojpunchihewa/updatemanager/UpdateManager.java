/* Stand-in for the in-app update manager (com.sanojpunchihewa.updatemanager). */
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.util.Log;

/** The store here never has an update. */
public final class UpdateManager {
    public static UpdateManager instance;

    /** Update mode: 0 flexible, 1 immediate. */
    public int mode;

    public UpdateManager(Activity activity) {
    }

    /** Checks for an update. */
    public void start() {
        // Only logs and never asks Google Play for an update, unlike the library.
        Log.d("InAppUpdateManager", "Checking for an update (" + (mode == 1 ? "IMMEDIATE" : "FLEXIBLE") + "): none available");
    }
}
