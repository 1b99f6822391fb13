/*
 * Gathers sign-up fields as immutable values that are changed through copy(), then turns them into
 * a SignUpRequestEntity. Which fields are required depends on registerType. A missing required
 * field throws IllegalStateException, with the prefix followed by the field name.
 */
package signup.model

import app.profile.RegisterType
import app.profile.SignUpRequestEntity

/**
 * 회원가입 데이터 (불변 빌더 - val with copy)
 */
data class SignUpData(
    val email: String? = null,
    val thirdPartyUserId: String? = null,
    val registerType: RegisterType? = null,
    val encryptedPassword: String? = null,
    val encryptedPhoneNumber: String? = null,
    val isMarketingInfoAgreed: Boolean = false,
    val isEventBenefitAgreed: Boolean = false,
    val userIdentityVerificationRequest: Int? = null
) {
    companion object {
        const val requiredFieldErrorPrefix = "필수값 오류: "
    }

    /** SignUpRequest로 변환 */
    fun toSignUpRequest(): SignUpRequestEntity {
        // Email is always required. thirdPartyUserId is dropped for Email and Apple and required
        // for every other type. A password is required only for Email. The verification value is
        // required for every type except Kakao. The arguments are checked in order, so a null
        // registerType fails first on thirdPartyUserId unless that is set. For example, Kakao with
        // an email and a thirdPartyUserId yields a null password and a null verification value.
        return SignUpRequestEntity(
            email = email ?: error("$requiredFieldErrorPrefix" + "email"),
            thirdPartyUserId = if (registerType == RegisterType.Email || registerType == RegisterType.Apple) null
                else thirdPartyUserId ?: error("$requiredFieldErrorPrefix" + "thirdPartyUserId"),
            registerType = checkNotNull(registerType),
            encryptedPassword = if (registerType == RegisterType.Email) {
                encryptedPassword ?: error("$requiredFieldErrorPrefix" + "password")
            } else {
                null
            },
            encryptedPhoneNumber = encryptedPhoneNumber,
            isMarketingInfoAgreed = isMarketingInfoAgreed,
            isEventBenefitAgreed = isEventBenefitAgreed,
            userIdentityVerificationRequest = if (registerType != RegisterType.Kakao) {
                userIdentityVerificationRequest ?: error("$requiredFieldErrorPrefix" + "userIdentityVerificationRequest")
            } else {
                null
            }
        )
    }
}
