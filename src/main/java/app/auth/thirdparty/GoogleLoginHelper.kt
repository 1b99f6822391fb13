/*
 * Signs in with a Google account and asks for its email. signIn gives the account-picker intent
 * and REQUEST_CODE to the callback. The host then passes the result to onActivityResult, which
 * reads the account and reports its email and id, a missing email, or an error. signOut and
 * disconnect use a client built lazily for fragmentActivity with the same options.
 */
package app.auth.thirdparty

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.domain.RegisterType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import kr.co.dralero.valrazo.presentation.R.string as StringIds

/**
 * Google sign-in: the account picker is started through Callback.onLaunchIntent, and its result
 * comes back through onActivityResult.
 */
class GoogleLoginHelper(
    private val fragmentActivity: FragmentActivity,
) {
    private val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    private val client by lazy { GoogleSignIn.getClient(fragmentActivity, options) }

    // Holds the callback from the latest signIn call.
    private var callback: SocialLoginProvider.Callback? = null

    fun signIn(callback: SocialLoginProvider.Callback, activity: Activity) {
        this.callback = callback
        // This intent comes from a client built for the activity passed in, not from the lazy
        // client.
        callback.onLaunchIntent(GoogleSignIn.getClient(activity, options).signInIntent, REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes belong to other screens and are left alone.
        if (requestCode != REQUEST_CODE) return
        // Without an earlier signIn there is no one to tell, so the result is dropped.
        val callback = callback ?: return
        try {
            // getResult throws ApiException when sign-in failed. The catch below handles it.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            val email = account.email
            if (email.isNullOrEmpty()) {
                val message = fragmentActivity.getString(StringIds.sign_up_third_party_email_missing, RegisterType.GOOGLE)
                callback.onFailure(SocialLoginError.Google(message = message))
            } else {
                // The account id goes in the nickname slot, which Callback documents as the
                // provider's user id.
                callback.onEmailReceived(email, account.id, null)
            }
        } catch (e: ApiException) {
            // A user closing the account picker is not reported as an error
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                callback.onFailure(SocialLoginError.Google(e, fragmentActivity.getString(StringIds.google_error_message)))
            }
        }
    }

    fun signOut() {
        client.signOut()
    }

    fun disconnect() {
        // Unlike signOut, revokeAccess also removes the app's grant on the account.
        client.revokeAccess()
    }

    companion object {
        /**
         * Any other request in the host that also used 9001 would have its result read as a Google
         * sign-in.
         */
        const val REQUEST_CODE = 9001
    }
}
