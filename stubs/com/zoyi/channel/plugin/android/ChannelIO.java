/*
 * Stand-in for the support-chat plug-in's entry point (its open API is not in the tree, and the
 * chat server it boots against can't be had). It keeps the application context and answers boot
 * with NOT_INITIALIZED before initialize(), ACCESS_DENIED for a boot with no plug-in key or no
 * user profile, and SUCCESS otherwise, keeping the booted settings until shutdown(). The messenger
 * is the plug-in's own screen and is not rebuilt: showMessenger() prints that it was asked for, for
 * whom, over which activity. It stores and recognises no push messages.
 */
package com.zoyi.channel.plugin.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.zoyi.channel.plugin.android.open.callback.BootCallback;
import com.zoyi.channel.plugin.android.open.config.BootConfig;
import com.zoyi.channel.plugin.android.open.enumerate.BootStatus;
import java.util.Map;

public final class ChannelIO {
    private static Context appContext;
    private static BootConfig booted;

    private ChannelIO() {
    }

    public static void initialize(Application application) {
        appContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void boot(BootConfig config, BootCallback callback) {
        if (appContext == null) {
            callback.onComplete(BootStatus.NOT_INITIALIZED, null);
            return;
        }
        String key = config.getPluginKey();
        if (key == null || key.isEmpty() || config.getProfile() == null) {
            callback.onComplete(BootStatus.ACCESS_DENIED, null);
            return;
        }
        booted = config;
        callback.onComplete(BootStatus.SUCCESS, null);
    }

    public static void shutdown() {
        booted = null;
    }

    public static void showMessenger(Activity activity) {
        if (booted == null) {
            return;
        }
        System.out.println("support chat: ChannelIO.showMessenger over " + activity.getClass().getSimpleName()
            + " for member " + booted.getMemberId() + " (the plug-in's own messenger, not rebuilt)");
    }

    public static void initPushToken(String token) {
    }

    public static boolean isChannelPushNotification(Map<String, String> data) {
        return false;
    }

    public static void receivePushNotification(Context context, Map<String, String> data) {
    }

    public static boolean hasStoredPushNotification(Activity activity) {
        return false;
    }

    public static void openStoredPushNotification(Activity activity) {
    }
}
