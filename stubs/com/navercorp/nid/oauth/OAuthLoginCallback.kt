/* Stand-in for the Naver sign-in SDK's result callback (see NaverIdLoginSDK). */
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
