/*
 * Stand-in for Firebase Remote Config (not served here, and its server can't be reached): values are the defaults set
 * in this process, and fetchAndActivate fetches the keys that the backend stand-in serves (the app's remote_config_url
 * setting) and activates them.
 */
package com.google.firebase.remoteconfig;

import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** Fetches the served keys and activates them; false, with the values unchanged, when none could be fetched. */
    public boolean fetchAndActivate() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            int setting = app.getResources().getIdentifier("remote_config_url", "string", app.getPackageName());
            HttpURLConnection connection = (HttpURLConnection) new URL(app.getString(setting)).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                Map<String, String> fetched = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                synchronized (this) {
                    values.putAll(fetched);
                }
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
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
