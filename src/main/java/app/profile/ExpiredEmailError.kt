package app.profile

/** The type an ApiResult.ErrorCode409 carries when the sign-up conflict's meta code says the email's account expired. */
sealed class ExpiredEmailError(value: String) : BaseValueHolder(value) {
    object expiredEmail : ExpiredEmailError("expiredEmail")
}
