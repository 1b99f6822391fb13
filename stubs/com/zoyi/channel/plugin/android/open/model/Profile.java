/* Stand-in for the support-chat plug-in's user profile: holds the values the app sets (see ChannelIO). */
package com.zoyi.channel.plugin.android.open.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Profile {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Profile() {
    }

    public static Profile create() {
        return new Profile();
    }

    public Profile setName(String name) {
        return setProperty("name", name);
    }

    public Profile setEmail(String email) {
        return setProperty("email", email);
    }

    public Profile setMobileNumber(String mobileNumber) {
        return setProperty("mobileNumber", mobileNumber);
    }

    public Profile setProperty(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object getProperty(String key) {
        return values.get(key);
    }
}
