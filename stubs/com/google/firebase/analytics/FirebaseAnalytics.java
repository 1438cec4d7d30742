/* Stand-in for FirebaseAnalytics (com.google.firebase.analytics): records events in memory, no network. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.MeasurementCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementCore core = new MeasurementCore();
    /** The logged events in order: name and params (params may be null). */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs the event while collection is enabled. */
    public void logEvent(String event, Bundle params) {
        if (!core.collectionEnabled) {
            return;
        }
        // Events stay in this in-memory list and are never uploaded, unlike Firebase Analytics,
        // which sends them to Google's servers.
        events.add(Pair.create(event, params));
        Log.d("FA", "Logging event: " + event + " " + params);
    }
}
