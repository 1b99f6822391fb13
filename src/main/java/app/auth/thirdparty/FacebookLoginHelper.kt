/*
 * Runs Facebook sign-in in two steps. signIn registers loginCallback and starts the SDK login,
 * asking for the email permission. When the host passes the result to onActivityResult, a
 * successful token leads to a Graph "me" request for the account's id and email. The callback
 * saved by the latest signIn then gets one of three outcomes: the email with the id, a
 * missing-email failure, or a SocialLoginError.Facebook. A cancel reports nothing.
 */
package app.auth.thirdparty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.domain.RegisterType
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kr.co.dralero.valrazo.presentation.R.string as StringIds

/**
 * Facebook sign-in: the SDK's login screen reports back through onActivityResult, then the
 * account's id and email are read.
 */
class FacebookLoginHelper(
    private val fragmentActivity: FragmentActivity,
) {
    /**
     * Links the SDK's login result to loginCallback, but only when results are fed to it through
     * onActivityResult.
     */
    private val callbackManager = CallbackManager.Factory.create()

    // Holds the callback from the latest signIn call.
    private var callback: SocialLoginProvider.Callback? = null

    private val loginCallback =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = fetchProfile(result.accessToken)

            // A user closing the login screen is not reported as an error
            override fun onCancel() = Unit

            override fun onError(error: FacebookException) = notifyError(error)
        }

    fun signIn(callback: SocialLoginProvider.Callback, activity: Activity) {
        this.callback = callback
        try {
            LoginManager.getInstance().run {
                // Registered before the login starts, so the result has a handler when it arrives.
                registerCallback(callbackManager, loginCallback)
                logInWithReadPermissions(activity, listOf("email"))
            }
        } catch (e: FacebookException) {
            // Thrown when the SDK has no app id to start with.
            notifyError(e)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If the host does not forward its activity results here, loginCallback never runs and the
        // callback hears nothing.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun fetchProfile(token: AccessToken) {
        // Runs later, on the SDK's callback. The parameters set below limit the fields to id and
        // email.
        GraphRequest
            .newMeRequest(token) { me, response ->
                val email = me?.optString("email")
                val error = response?.error
                when {
                    // A Graph error is checked before the email, so a failed request is reported
                    // as an error rather than as a missing email.
                    error != null -> notifyError(error.exception)
                    email.isNullOrEmpty() -> {
                        // The message names the provider by passing RegisterType.FACEBOOK as its
                        // format argument.
                        val message = fragmentActivity.getString(StringIds.sign_up_third_party_email_missing, RegisterType.FACEBOOK)
                        callback?.onFailure(SocialLoginError.Facebook(message = message))
                    }
                    else -> callback?.onEmailReceived(email, me?.optString("id"), null)
                }
            }.apply { parameters = Bundle().apply { putString("fields", "id,email") } }
            .executeAsync()
    }

    private fun notifyError(throwable: Throwable?) {
        // throwable may be null. The user-facing message is always the general Facebook error
        // text.
        callback?.onFailure(SocialLoginError.Facebook(throwable, fragmentActivity.getString(StringIds.facebook_error_message)))
    }
}
