/*
 * Stand-in for the listener of Xiaomi's install-referrer client, which the AppsFlyer SDK implements (the client is
 * not served here; without it the SDK finds no client and skips that referrer).
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
