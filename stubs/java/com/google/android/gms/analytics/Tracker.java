// Stand-in for Google Analytics' Tracker: keeps its fields (tracking id "&tid", client id "&cid",
// screen name "&cd") and sends its hits nowhere, as there is no analytics server here.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId, String clientId) {
        fields.put("&tid", trackingId);
        fields.put("&cid", clientId);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    /**
     * Drops the hit; Google's Tracker dispatches it.
     */
    public void send(Map<String, String> hit) {
    }
}
