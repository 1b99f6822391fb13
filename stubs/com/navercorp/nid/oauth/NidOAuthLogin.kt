/*
 * Stand-in for the Naver sign-in SDK's token calls (see NaverIdLoginSDK): with no sign-in there is no
 * token, so both calls fail.
 */
package com.navercorp.nid.oauth

import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {
    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        callback.onFailure(0, NaverIdLoginSDK.recordFailure())
    }

    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) {
        callback.onFailure(0, NaverIdLoginSDK.recordFailure())
    }
}
