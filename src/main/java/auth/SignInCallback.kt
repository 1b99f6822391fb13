package auth

import app.db.entity.UserEntity
import app.domain.RegisterType

/**
 * The sign-in screen's side of AuthHandler (set with setUser): AuthHandler asks it to sign in
 * again with another register type, and hands it the user once a sign-in succeeds.
 */
interface SignInCallback {
    fun signInWith(registerType: RegisterType)

    fun onSignedIn(user: UserEntity)
}
