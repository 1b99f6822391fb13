/*
 * Stand-in for the support-chat plug-in's entry point (its open API is not in the tree, and the
 * chat server it boots against can't be had). It keeps the application context, answers boot with
 * NOT_INITIALIZED before initialize() and SERVICE_UNDER_CONSTRUCTION after it (no chat service to
 * reach), so the app shows its own "service not available" message; it stores and recognises no
 * push messages.
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import java.util.Map;

public final class ChannelIO {
    private static Context appContext;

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
        callback.onComplete(BootStatus.SERVICE_UNDER_CONSTRUCTION, null);
    }

    public static void shutdown() {
    }

    public static void showMessenger(Activity activity) {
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
