/*
 * Holds a parsed sign-in response together with the request that produced it.
 */
package account2

import app.domain.RegisterType
import kr.co.dralero.valrazo.data.signin.model.SignInUser
import com.google.gson.annotations.SerializedName

/**
 * The need_update_user_profile key maps to isOldUser; user and registerType are nullable and are
 * null in results built by fromError.
 */
data class SignInResult(@SerializedName("user") val user: SignInUser?,
                        @SerializedName("need_update_user_profile") val isOldUser: Boolean,
                        @SerializedName("status") val status: SignInStatus,
                        @SerializedName("message") val message: String?,
                        @SerializedName("register_type") val registerType: RegisterType?) {

    /**
     * Set after construction and not mapped to any response key; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var request: Request

    /**
     * Unlike SignInRequest, this holds a typed RegisterType and an encrypted phone number.
     */
    data class Request(val email: String,
                       val thirdPartyUserId: String?,
                       val registerType: RegisterType,
                       val encryptedPhoneNumber: String?)

    companion object {
        /** A failed sign-in call as a result the sign-in screens can show (status OTHERS, the error's message). */
        fun fromError(throwable: Throwable) = SignInResult(null, false, SignInStatus.OTHERS, throwable.message, null)
    }
}
