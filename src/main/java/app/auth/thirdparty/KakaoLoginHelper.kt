/*
 * Signs in with a Kakao account and then reads that account's profile. A login token triggers a
 * "me" request. Its email and id go to the callback, together with the phone number encrypted by
 * KeystoreCipher. initSdk has to run before signIn because the UserApiClient calls need the
 * initialised SDK. Every failure reaches the callback as a SocialLoginError.Kakao.
 */
package app.auth.thirdparty

import android.content.Context
import app.domain.RegisterType
import app.keystore.KeystoreCipher
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.UserApiClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R.string as StringIds

/**
 * Kakao sign-in: the Kakao account's email and id, with its phone number encrypted.
 */
class KakaoLoginHelper
    /**
     * Hilt builds the helper with the application context, so it holds no activity.
     */
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val keystoreCipher: KeystoreCipher,
    ) {
        fun initSdk() = KakaoSdk.init(context, appKey)

        fun signIn(callback: SocialLoginProvider.Callback) {
            // A null token counts as failure even when error is also null.
            UserApiClient.instance.loginWithKakaoAccount(context) { token, error ->
                if (token == null) notifyError(callback, error) else fetchUser(callback)
            }
        }

        private fun fetchUser(callback: SocialLoginProvider.Callback) {
            UserApiClient.instance.me { user, error ->
                val email = user?.kakaoAccount?.email
                val id = user?.id?.toString()
                when {
                    user == null -> notifyError(callback, error)
                    // A profile without an email or an id is reported as a missing email, not as
                    // an error.
                    email.isNullOrEmpty() || id == null -> {
                        val message = context.getString(StringIds.sign_up_third_party_email_missing, RegisterType.KAKAO)
                        callback.onFailure(SocialLoginError.Kakao(message = message))
                    }
                    else -> callback.onEmailReceived(email, id, keystoreCipher.encrypt(user.kakaoAccount?.phoneNumber))
                }
            }
        }

        private fun notifyError(callback: SocialLoginProvider.Callback, error: Throwable?) {
            // error may be null. The message is always the general Kakao error text.
            callback.onFailure(SocialLoginError.Kakao(error, context.getString(StringIds.kakao_error_message)))
        }

        companion object {
            const val appKey = "YOUR_KAKAO_NATIVE_APP_KEY"
        }
    }
