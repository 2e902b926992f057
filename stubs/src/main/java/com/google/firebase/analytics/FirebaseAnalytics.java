// Stand-in for Firebase Analytics (its measurement service can't run on this host): events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
        private Event() {}
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        private Param() {}
    }

    private static FirebaseAnalytics instance;
    private final List<Bundle> events = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private boolean collectionEnabled = true;
    private String userId;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Events are only kept in memory lists here, while the real Firebase Analytics uploads them to
     * its measurement service.
     */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        synchronized (events) {
            names.add(name);
            events.add(params == null ? new Bundle() : new Bundle(params));
        }
    }

    public void setUserId(String id) { this.userId = id; }

    public void setAnalyticsCollectionEnabled(boolean enabled) { this.collectionEnabled = enabled; }
}
