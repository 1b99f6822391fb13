/* Stand-in for the Naver sign-in SDK's error codes (see NaverIdLoginSDK). */
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) {
    NONE("none"),
    NOT_AVAILABLE("not_available"),
    CLIENT_USER_CANCEL("user_cancel"),
    SERVER_ERROR_ACCESS_DENIED("access_denied"),
}
