/*
 * Stand-in for AppsFlyer's license-verification add-on (the AppsFlyer SDK calls it when it starts;
 * it is not served by the registries here, and the licensing service it asks can't be reached):
 * every check is refused.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("No licensing service answers here"));
    }
}
