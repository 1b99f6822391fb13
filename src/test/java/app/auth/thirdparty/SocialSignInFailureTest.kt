/*
 * Runs the Naver and Kakao sign-in clients under Robolectric against a Recorder callback. Recorder
 * counts emails, ignores launched intents and collects failures. Each test expects no email and
 * exactly one failure carrying that provider's error string from resources.
 */
package app.auth.thirdparty

import android.content.Intent
import app.keystore.KeystoreCipher
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A sign-in the provider refuses reaches the caller's failure path with that provider's message. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInFailureTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only failures and the number of emails are kept; onLaunchIntent does nothing, so no sign-in
     * screen is ever opened.
     */
    private class Recorder : SocialLoginProvider.Callback {
        val failures = mutableListOf<SocialLoginError>()
        var emails = 0

        override fun onEmailReceived(email: String, nickname: String?, profileImageUrl: String?) {
            emails++
        }

        override fun onLaunchIntent(intent: Intent, requestCode: Int) = Unit

        override fun onFailure(failure: SocialLoginError) {
            failures += failure
        }
    }

    @Test
    fun naverSignInFailureIsReported() {
        val recorder = Recorder()
        NaverSignInClient(context).signIn(recorder)

        assertEquals(0, recorder.emails)
        // single() throws if no failure or more than one was reported, so this also checks that
        // exactly one failure arrived.
        val failure = recorder.failures.single()
        // Naver is identified by its error subtype, while Kakao below is identified by the
        // failure's provider field.
        assertTrue(failure is SocialLoginError.Naver)
        assertEquals(context.getString(R.string.naver_error_message), failure.message)
    }

    @Test
    fun kakaoSignInFailureIsReported() {
        val recorder = Recorder()
        KakaoLoginHelper(context, KeystoreCipher()).signIn(recorder)

        assertEquals(0, recorder.emails)
        val failure = recorder.failures.single()
        assertEquals(app.domain.RegisterType.KAKAO, failure.provider)
        assertEquals(context.getString(R.string.kakao_error_message), failure.message)
    }
}
