/* Stand-in for Firebase Crashlytics (not served here): keeps the custom keys, log lines and exceptions that the app reports, sends nothing. */
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, Object> customKeys = new ConcurrentHashMap<>();
    private final List<Object> reports = new CopyOnWriteArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value == null ? "" : value);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, long value) {
        customKeys.put(key, value);
    }

    public void log(String message) {
        reports.add(message);
    }

    public void recordException(Throwable throwable) {
        // A null throwable is stored here, whereas Crashlytics logs a warning and ignores it.
        reports.add(throwable);
    }
}
