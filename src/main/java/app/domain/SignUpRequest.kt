/*
 * Gson-serialized sign-up request body built from the stored SignUpRequestEntity. fromEntity
 * copies most of the entity's fields unchanged. It turns the entity's register type into its wire
 * string and runs the phone number through the keystore cipher. The defaults allow a request to be
 * built with only the email, register type, third-party id and password.
 */
package app.domain

import com.google.gson.annotations.SerializedName

import app.keystore.KeystoreCipher
import app.profile.SignUpRequestEntity

data class SignUpRequest(@SerializedName("email") val email: String,
                         @SerializedName("register_type") val registerType: String,
                         @SerializedName("third_party_user_id") val thirdPartyUserId: String?,
                         @SerializedName("encrypted_password") val encryptedPassword: String?,
                         @SerializedName("is_marketing_info_agreed") val isMarketingInfoAgreed: Boolean = false,
                         @SerializedName("is_event_benefit_agreed") val isEventBenefitAgreed: Boolean = false,
                         @SerializedName("user_identity_verification_request") val userIdentityVerificationRequest: Int? = null,
                         @SerializedName("phone_number") val phoneNumber: String? = null) {

    companion object {
        /**
         * Example: an entity register type of GooglePlus goes through RegisterType.fromEntity and
         * then value, so it is sent as "googlePlus". The phone number sent is whatever
         * encrypter.encrypt returns for encryptedPhoneNumber. The password is copied as the entity
         * holds it.
         */
        fun fromEntity(entity: SignUpRequestEntity, encrypter: KeystoreCipher) =
            with(entity) {
                SignUpRequest(
                    email = email,
                    registerType = RegisterType.fromEntity(registerType).value,
                    thirdPartyUserId = thirdPartyUserId,
                    encryptedPassword = encryptedPassword,
                    isMarketingInfoAgreed = isMarketingInfoAgreed,
                    isEventBenefitAgreed = isEventBenefitAgreed,
                    userIdentityVerificationRequest = userIdentityVerificationRequest,
                    phoneNumber = encrypter.encrypt(encryptedPhoneNumber)
                )
            }
    }

    /**
     * Prints all eight properties in declaration order.
     */
    override fun toString(): String {
        return "SignUpRequest(email=$email, registerType=$registerType, thirdPartyUserId=$thirdPartyUserId, encryptedPassword=$encryptedPassword, isMarketingInfoAgreed=$isMarketingInfoAgreed, isEventBenefitAgreed=$isEventBenefitAgreed, userIdentityVerificationRequest=$userIdentityVerificationRequest, phoneNumber=$phoneNumber)"
    }

}
