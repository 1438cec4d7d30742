/* Stand-in for the in-app update manager (com.sanojpunchihewa.updatemanager), under its shrunk names. */
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.util.Log;

/** The store here never has an update. */
public final class UpdateManager {
    public static UpdateManager x;

    /** Update mode: 0 flexible, 1 immediate. */
    public int t;

    public UpdateManager(Activity activity) {
    }

    /** Checks for an update. */
    public void f() {
        Log.d("InAppUpdateManager", "Checking for an update (" + (t == 1 ? "IMMEDIATE" : "FLEXIBLE") + "): none available");
    }
}
