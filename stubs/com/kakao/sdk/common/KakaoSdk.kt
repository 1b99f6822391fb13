/*
 * Stand-in for the Kakao sign-in SDK's set-up (not served by any registry; sign-in services are not
 * rebuilt): keeps the app key. Sign-in itself always fails (see UserApiClient).
 */
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
