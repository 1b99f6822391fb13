package app.auth.thirdparty

import android.content.Intent

/**
 * A sign-in provider that SocialLoginManager drives: the provider reports through Callback only.
 */
interface SocialLoginProvider {
    fun signIn(callback: Callback)

    fun signOut()

    fun disconnect()

    interface Callback {
        /** nickname carries the provider's user id; profileImageUrl the encrypted mobile number, if any. */
        fun onEmailReceived(email: String, nickname: String?, profileImageUrl: String?)

        /** The provider's own screen, to be started for a result that comes back via onActivityResult. */
        fun onLaunchIntent(intent: Intent, requestCode: Int)

        fun onFailure(failure: SocialLoginError)
    }
}
