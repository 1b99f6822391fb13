/*
 * Stand-in for Firebase Remote Config (not served here, and its server can't be reached): values are the defaults set
 * in this process; a fetch finds no server and changes nothing.
 */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefaults(Map<String, ?> defaults) {
        for (Map.Entry<String, ?> e : defaults.entrySet()) values.put(e.getKey(), String.valueOf(e.getValue()));
    }

    /** Returns whether fetched values were activated: never, as no server answers. */
    public boolean fetchAndActivate() {
        return false;
    }

    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
