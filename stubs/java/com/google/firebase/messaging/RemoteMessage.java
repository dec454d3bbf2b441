// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message, its data and, unless it
// is data-only, its notification's title and body. Built by whoever plays the push server.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /** A message with the given data; title and body both null make it data-only. */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        this.data = new HashMap<>(data);
        this.notification = (title == null && body == null) ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
