package account2

/** The outcome of a sign-in, as the server reports it in a sign-in result's status. */
enum class SignInStatus {
    SUCCESS,
    WRONG_PASSWORD,
    NEEDS_SIGN_UP,
    DIFFERENT_REGISTER_TYPE,
    OTHERS,
}
