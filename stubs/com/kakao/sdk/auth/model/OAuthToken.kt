/* Stand-in for the Kakao sign-in SDK's token (see UserApiClient; app.auth.TokenStore holds one). */
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
