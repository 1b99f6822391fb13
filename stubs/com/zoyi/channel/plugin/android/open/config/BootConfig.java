/* Stand-in for the support-chat plug-in's boot settings: holds the values the app sets (see ChannelIO). */
package com.zoyi.channel.plugin.android.open.config;

import com.zoyi.channel.plugin.android.open.model.Profile;

public final class BootConfig {
    private final String pluginKey;
    private String memberId;
    private boolean unsubscribeEmail;
    private boolean unsubscribeTexting;
    private Profile profile;

    private BootConfig(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public static BootConfig create(String pluginKey) {
        return new BootConfig(pluginKey);
    }

    public BootConfig setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public BootConfig setUnsubscribeEmail(boolean unsubscribeEmail) {
        this.unsubscribeEmail = unsubscribeEmail;
        return this;
    }

    public BootConfig setUnsubscribeTexting(boolean unsubscribeTexting) {
        this.unsubscribeTexting = unsubscribeTexting;
        return this;
    }

    public BootConfig setProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public String getPluginKey() {
        return pluginKey;
    }

    public String getMemberId() {
        return memberId;
    }

    public Profile getProfile() {
        return profile;
    }
}
