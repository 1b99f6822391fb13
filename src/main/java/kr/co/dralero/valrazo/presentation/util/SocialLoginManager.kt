/*
 * Routes sign-in, sign-out and disconnect requests for a RegisterType to one of four provider
 * helpers, all built from the fragmentActivity given at construction. signIn wraps the caller's
 * LoginCallback in a SocialLoginProvider.Callback that forwards each event and adds the
 * registerType to success. The Facebook and Google helpers receive activity results only through
 * handleActivityResult, so the host must forward its results there.
 */
package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.auth.thirdparty.FacebookLoginHelper
import app.auth.thirdparty.GoogleLoginHelper
import app.auth.thirdparty.KakaoLoginHelper
import app.auth.thirdparty.NaverSignInClient
import app.auth.thirdparty.SocialLoginError
import app.auth.thirdparty.SocialLoginProvider
import app.domain.RegisterType
import app.keystore.KeystoreCipher
import timber.log.Timber

/**
 * social login manager
 */
class SocialLoginManager(
    private val fragmentActivity: FragmentActivity,
) {
    /**
     * All four helpers are created when the manager is constructed and are bound to the same
     * fragmentActivity; the Kakao helper also gets its own new KeystoreCipher.
     */
    private var facebookManager: FacebookLoginHelper = FacebookLoginHelper(fragmentActivity) // facebook login
    private var googleManager: GoogleLoginHelper = GoogleLoginHelper(fragmentActivity)// google login
    private var naverManager: NaverSignInClient = NaverSignInClient(fragmentActivity) // naver api
    private var kakaoManager: KakaoLoginHelper = KakaoLoginHelper(fragmentActivity, KeystoreCipher()) // kakao api

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Every result goes to both the Facebook and Google helpers, with no requestCode check
        // here. The Naver and Kakao helpers get no results through this path.
        facebookManager.onActivityResult(requestCode, resultCode, data)
        googleManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Caller-side events. onLaunchIntent hands the host an intent and requestCode to start.
     */
    interface LoginCallback {
        fun onSuccess(registerType: RegisterType, email: String, nickname: String?, profileImageUrl: String?)
        fun onLaunchIntent(intent: Intent, requestCode: Int)
        fun onFailure(error: SocialLoginError)
    }

    fun signIn(registerType: RegisterType, activity: Activity, callback: LoginCallback) {
        // Adapter between provider and caller events. Only success gains the registerType; the
        // other two events pass through unchanged.
        val providerCallback = object : SocialLoginProvider.Callback {
            override fun onEmailReceived(email: String, nickname: String?, profileImageUrl: String?) {
                callback.onSuccess(registerType, email, nickname, profileImageUrl)
            }

            override fun onLaunchIntent(intent: Intent, requestCode: Int) {
                callback.onLaunchIntent(intent, requestCode)
            }

            override fun onFailure(failure: SocialLoginError) {
                callback.onFailure(failure)
            }
        }

        // Facebook and Google also receive the activity passed in, while Naver and Kakao take only
        // the callback. Any other type is only logged, so the callback never gets an event.
        when (registerType) {
            RegisterType.FACEBOOK -> facebookManager.signIn(providerCallback, activity)
            RegisterType.GOOGLE -> googleManager.signIn(providerCallback, activity)
            RegisterType.NAVER -> naverManager.signIn(providerCallback)
            RegisterType.KAKAO -> kakaoManager.signIn(providerCallback)
            else -> Timber.d("$registerType registerType is not supported.")
        }
    }

    /**
     * Only Google and Naver have a sign-out here; any other type is ignored.
     */
    fun signOut(registerType: RegisterType) {
        when (registerType) {
            RegisterType.GOOGLE -> googleManager.signOut()
            RegisterType.NAVER -> naverManager.signOut()
            else -> {}
        }
    }

    /**
     * Only Google and Naver are disconnected; any other type is ignored.
     */
    fun disconnect(registerType: RegisterType) {
        when (registerType) {
            RegisterType.GOOGLE -> googleManager.disconnect()
            RegisterType.NAVER -> naverManager.disconnect()
            else -> {}
        }
    }
}
