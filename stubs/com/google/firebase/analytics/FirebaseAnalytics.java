/* Stand-in for FirebaseAnalytics (com.google.firebase.analytics): records events in memory, no network. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.g1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final g1_2 a = new g1_2();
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

    /** logEvent, while collection is enabled. */
    public void a(Bundle params, String event) {
        if (!a.collectionEnabled) {
            return;
        }
        events.add(Pair.create(event, params));
        Log.d("FA", "Logging event: " + event + " " + params);
    }
}
