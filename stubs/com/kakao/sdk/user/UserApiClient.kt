/*
 * Stand-in for the Kakao sign-in SDK's user calls: sign-in always fails with an error, and with no
 * sign-in there is no user to read.
 */
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {
    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, IllegalStateException("Kakao sign-in is not available in this build"))
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, IllegalStateException("Not signed in to Kakao"))
    }

    companion object {
        val instance = UserApiClient()
    }
}
