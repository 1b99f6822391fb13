/*
 * Stand-in for the Naver sign-in SDK's entry point (not served by any registry; sign-in services are
 * not rebuilt). Sign-in always fails: authenticate reports a failure and records it as the last
 * error, so NaverSignInClient takes its failure path.
 */
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    private var lastErrorCode = NidOAuthErrorCode.NONE
    private var lastErrorDescription: String? = null

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) = Unit

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        callback.onFailure(0, recordFailure())
    }

    fun getLastErrorCode(): NidOAuthErrorCode = lastErrorCode

    fun getLastErrorDescription(): String? = lastErrorDescription

    fun logout() {
        lastErrorCode = NidOAuthErrorCode.NONE
        lastErrorDescription = null
    }

    internal fun recordFailure(): String {
        val description = "Naver sign-in is not available in this build"
        lastErrorCode = NidOAuthErrorCode.NOT_AVAILABLE
        lastErrorDescription = description
        return description
    }
}
