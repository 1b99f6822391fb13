package account2

/**
 * How a user came to be signed in. AuthHandler.startSignUp tracks each kind under its own
 * events; logAction is the login_type that goes to the session log and the LOGIN event.
 */
enum class SignInType(val logAction: String) {
    SIGN_UP("register"),
    SIGN_IN("login"),
    SIGN_IN_OLD_USER("login_old_user"),
    SIGN_IN_AUTO("login_auto"),
}
