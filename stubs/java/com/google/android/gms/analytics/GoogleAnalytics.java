// Stand-in for Google Analytics' GoogleAnalytics: makes the app's trackers, all sharing one
// client id made here; there is no analytics server, so nothing is reported.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    /**
     * Made new each process; Google's client id persists across launches.
     */
    private final String clientId = UUID.randomUUID().toString();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, clientId);
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
