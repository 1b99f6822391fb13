/* Stand-in for the Kakao sign-in SDK's user answer (see UserApiClient): the id, email and phone number read. */
package com.kakao.sdk.user.model

class User(val id: Long?, val kakaoAccount: Account?)

class Account(val email: String?, val phoneNumber: String?)
