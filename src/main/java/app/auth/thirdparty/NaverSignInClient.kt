/*
 * Runs a Naver sign-in through NaverIdLoginSDK and reports the outcome to a
 * SocialLoginProvider.Callback. signIn stores the callback and starts authenticate. On success,
 * fetchProfile calls the profile API. A profile with both an email and an id goes to
 * onEmailReceived; any other outcome sends the callback a SocialLoginError.Naver. The stored
 * callback is state shared by every notify method, so signIn must run before any result arrives,
 * and a later signIn replaces it. A failed profile request also deletes the token through
 * disconnect, whose result is only logged.
 */
package app.auth.thirdparty

import android.content.Context
import app.domain.RegisterType
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse
import kr.co.dralero.valrazo.presentation.R.string as StringIds
import timber.log.Timber

class NaverSignInClient
    @javax.inject.Inject
    constructor(
        private val context: Context,
    ) : SocialLoginProvider {
        // The SDK is initialized once per instance, during construction, before signIn, disconnect
        // or signOut can use it.
        init {
            NaverIdLoginSDK.initialize(context, clientId, clientSecret, appName)
        }

        // Holds the callback from the latest signIn call. It stays null until then, so the safe
        // calls in the notify methods drop any result that arrives before it.
        private var callback: SocialLoginProvider.Callback? = null

        override fun signIn(callback: SocialLoginProvider.Callback) {
            this.callback = callback

            NaverIdLoginSDK.authenticate(
                context,
                object : OAuthLoginCallback {
                    override fun onFailure(
                        int: Int,
                        message: String,
                    ) {
                        // The code and description come from NaverIdLoginSDK, not from the int and message
                        // arguments.
                        val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                        val errorDesc = NaverIdLoginSDK.getLastErrorDescription()
                        // Cancellation and access denial are detected by comparing the SDK's last
                        // error code with these two NidOAuthErrorCode values.
                        val didCancel = NidOAuthErrorCode.CLIENT_USER_CANCEL.code == errorCode
                        val didDeny = NidOAuthErrorCode.SERVER_ERROR_ACCESS_DENIED.code == errorCode

                        // A user cancelling or denying access is not reported as an error
                        if (!didCancel && !didDeny) {
                            notifyError(IllegalStateException("authenticate { errorCode: $errorCode, errorDesc: $errorDesc }"))
                        }
                    }

                    // Errors are handled exactly like failures, so a cancel or a denial stays
                    // silent here too.
                    override fun onError(
                        int: Int,
                        message: String,
                    ) = onFailure(int, message)

                    // Authentication gives no email or id, so a separate profile request is needed
                    // to get them.
                    override fun onSuccess() = fetchProfile()
                },
            )
        }

        override fun disconnect() {
            NidOAuthLogin().callDeleteTokenApi(NaverDisconnectCallback())
        }

        private fun fetchProfile() {
            NidOAuthLogin().callProfileApi(
                object : NidProfileCallback<NidProfileResponse> {
                    // After reporting the failure, disconnect deletes the token that authenticate
                    // produced.
                    override fun onFailure(
                        int: Int,
                        message: String,
                    ) {
                        val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                        val errorDesc = NaverIdLoginSDK.getLastErrorDescription()
                        notifyError(IllegalStateException("callProfileApi { errorCode: $errorCode, errorDesc: $errorDesc }"))
                        disconnect()
                    }

                    override fun onError(
                        int: Int,
                        message: String,
                    ) = onFailure(int, message)

                    override fun onSuccess(result: NidProfileResponse) {
                        // Either field is null when profile is absent; notifySuccess treats null
                        // the same as empty.
                        notifySuccess(result.profile?.email, result.profile?.id)
                    }
                },
            )
        }

        private fun notifySuccess(
            email: String?,
            id: String?,
        ) {
            if (email.isNullOrEmpty() || id.isNullOrEmpty()) {
                notifyEmailMissing()
            } else {
                // Naver always passes null as the third argument.
                callback?.onEmailReceived(email, id, null)
            }
        }

        private fun notifyError(throwable: Throwable) {
            // The user-facing text is always the generic Naver message, while the throwable keeps
            // the SDK error code and description for diagnosis.
            val errorMessage = context.getString(StringIds.naver_error_message)
            callback?.onFailure(SocialLoginError.Naver(throwable, errorMessage))
        }

        private fun notifyEmailMissing() {
            // RegisterType.NAVER fills the format argument of the string resource.
            val errorMessage = context.getString(StringIds.sign_up_third_party_email_missing, RegisterType.NAVER)
            callback?.onFailure(SocialLoginError.Naver(message = errorMessage))
        }

        // Calls the SDK logout only; unlike disconnect, it makes no token deletion call.
        override fun signOut() {
            NaverIdLoginSDK.logout()
        }

        // Disconnect results never reach the callback: a failure is only logged through Timber,
        // and success does nothing.
        private class NaverDisconnectCallback : OAuthLoginCallback {
            override fun onFailure(
                httpStatus: Int,
                message: String,
            ) {
                val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                val errorDesc = NaverIdLoginSDK.getLastErrorDescription()
                Timber.e(IllegalStateException("callDeleteTokenApi { errorCode: $errorCode, errorDesc: $errorDesc }"))
            }

            override fun onError(
                int: Int,
                message: String,
            ) = onFailure(int, message)

            override fun onSuccess() = Unit
        }

        // These values are passed to NaverIdLoginSDK.initialize in init.
        companion object {
            const val clientId = "YOUR_NAVER_CLIENT_ID"
            const val clientSecret = "YOUR_NAVER_CLIENT_SECRET"
            const val appName = "Example App"
        }
    }
