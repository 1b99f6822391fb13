/*
 * Carries a sign-in request body, which Gson serializes with snake_case keys such as register_type
 * and third_party_user_id.
 */
package account2

import com.google.gson.annotations.SerializedName

/**
 * Only registerType and email are non-null; signature and thirdPartyUserId must be passed, though
 * they may be null, and the last three default to null.
 */
data class SignInRequest(@SerializedName("register_type") val registerType: String,
                         @SerializedName("email") val email: String,
                         @SerializedName("signature") val signature: String?,
                         @SerializedName("third_party_user_id") val thirdPartyUserId: String?,
                         @SerializedName("phone_number") val phoneNumber: String? = null,
                         @SerializedName("nickname") val nickname: String? = null,
                         @SerializedName("fcm_token") val fcmToken: String? = null)
