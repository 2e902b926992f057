// Stand-in for Firebase Crashlytics (it cannot run here): it keeps its settings and reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;
    private String userId;
    private final java.util.Map<String, String> customKeys = new java.util.HashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    public void setCustomKey(String key, String value) {
        this.customKeys.put(key, value);
    }

    /**
     * Does nothing here, while the real Crashlytics records the throwable as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }
}
