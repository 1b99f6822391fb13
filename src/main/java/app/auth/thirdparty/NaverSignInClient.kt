package app.auth.thirdparty

import android.content.Context
import app.domain.RegisterType
import com.navercorp.nid.oauth.e_2
import com.navercorp.nid.oauth.g_2
import com.navercorp.nid.oauth.l_2
import com.navercorp.nid.profile.data.NidProfileResponse
import kr.co.dralero.valrazo.presentation.R.string as StringIds
import timber.log.Timber
import td.a_2

class NaverSignInClient
    @javax.inject.Inject
    constructor(
        private val context: Context,
    ) : SocialLoginProvider {
        init {
            md.a_2.p(context, clientId, clientSecret, appName)
        }

        // Holds the callback from the latest connect call. Results that arrive while it is null
        // are dropped.
        private var callback: SocialLoginProvider.Callback? = null

        override fun connect(callback: SocialLoginProvider.Callback) {
            this.callback = callback

            md.a_2.b(
                context,
                object : l_2 {
                    override fun a(
                        int: Int,
                        message: String,
                    ) {
                        // The code and description come from md.a_2, not from the int and message
                        // arguments.
                        val errorCode = md.a_2.g().code
                        val errorDesc = md.a_2.h()
                        val didCancel = e_2.CLIENT_USER_CANCEL.code == errorCode
                        val didDeny = e_2.SERVER_ERROR_ACCESS_DENIED.code == errorCode

                        // A user cancelling or denying access is not reported as an error
                        if (!didCancel && !didDeny) {
                            notifyError(IllegalStateException("authenticate { errorCode: $errorCode, errorDesc: $errorDesc }"))
                        }
                    }

                    // Failures and errors share one path, so cancel and deny are filtered the same
                    // way for both.
                    override fun onError(
                        int: Int,
                        message: String,
                    ) = a(int, message)

                    // Success here only starts the profile request. The callback hears of success
                    // only once an email and an id are read.
                    override fun onSuccess() = fetchProfile()
                },
            )
        }

        override fun disconnect() {
            g_2().g(NaverDisconnectCallback())
        }

        private fun fetchProfile() {
            g_2().h(
                object : a_2<NidProfileResponse> {
                    override fun a(
                        int: Int,
                        message: String,
                    ) {
                        val errorCode = md.a_2.g().code
                        val errorDesc = md.a_2.h()
                        notifyError(IllegalStateException("callProfileApi { errorCode: $errorCode, errorDesc: $errorDesc }"))
                        // If disconnecting also fails, that is only logged and never sent to the
                        // callback.
                        disconnect()
                    }

                    override fun onError(
                        int: Int,
                        message: String,
                    ) = a(int, message)

                    override fun onSuccess(result: NidProfileResponse) {
                        notifySuccess(result.profile?.email, result.profile?.id)
                    }
                },
            )
        }

        private fun notifySuccess(
            email: String?,
            id: String?,
        ) {
            // An empty value counts as missing. A missing id also gets the email-missing message.
            if (email.isNullOrEmpty() || id.isNullOrEmpty()) {
                notifyEmailMissing()
            } else {
                callback?.onSuccess(email, id, null)
            }
        }

        private fun notifyError(throwable: Throwable) {
            val errorMessage = context.getString(StringIds.naver_error_message)
            callback?.onFailure(SocialLoginError.Naver(throwable, errorMessage))
        }

        private fun notifyEmailMissing() {
            // The message is formatted with RegisterType.NAVER as its argument.
            val errorMessage = context.getString(StringIds.sign_up_third_party_email_missing, RegisterType.NAVER)
            callback?.onFailure(SocialLoginError.Naver(message = errorMessage))
        }

        override fun signOut() {
            md.a_2.u()
        }

        // This class is not inner, so it cannot reach the connect callback. Its failures go only
        // to Logger, and success does nothing.
        private class NaverDisconnectCallback : l_2 {
            override fun a(
                httpStatus: Int,
                message: String,
            ) {
                val errorCode = md.a_2.g().code
                val errorDesc = md.a_2.h()
                Timber.e(IllegalStateException("callDeleteTokenApi { errorCode: $errorCode, errorDesc: $errorDesc }"))
            }

            override fun onError(
                int: Int,
                message: String,
            ) = a(int, message)

            override fun onSuccess() = Unit
        }

        companion object {
            const val clientId = "YOUR_NAVER_CLIENT_ID"
            const val clientSecret = "YOUR_NAVER_CLIENT_SECRET"
            const val appName = "Example App"
        }
    }
