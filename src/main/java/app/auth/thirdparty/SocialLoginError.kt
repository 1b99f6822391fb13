/*
 * Models sign-in failures from social providers as a sealed hierarchy, so callers can match on
 * every provider exhaustively. Each subclass fixes its own RegisterType and overrides throwable
 * and message. Both are optional, so a failure can carry a cause, a user-facing text, or both.
 */
package app.auth.thirdparty

import app.domain.RegisterType

/**
 * The overriding properties in each data class shadow these base values. Equality and copy in the
 * subclasses use only throwable and message.
 */
sealed class SocialLoginError(
    open val throwable: Throwable? = null,
    open val message: String = "",
    val provider: RegisterType,
) {
    data class Kakao(
        override val throwable: Throwable? = null,
        override val message: String = "",
    ) : SocialLoginError(throwable, message, RegisterType.KAKAO)

    data class Naver(
        override val throwable: Throwable? = null,
        override val message: String = "",
    ) : SocialLoginError(throwable, message, RegisterType.NAVER)

    data class Facebook(
        override val throwable: Throwable? = null,
        override val message: String = "",
    ) : SocialLoginError(throwable, message, RegisterType.FACEBOOK)

    data class Google(
        override val throwable: Throwable? = null,
        override val message: String = "",
    ) : SocialLoginError(throwable, message, RegisterType.GOOGLE)
}
