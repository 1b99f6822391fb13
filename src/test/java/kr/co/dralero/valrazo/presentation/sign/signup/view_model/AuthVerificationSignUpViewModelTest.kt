/*
 * Checks that a successful identity check marks the state as verified at once, that
 * reduceWithVerificationRequest copies the request number 42 into the sign-up data, and that
 * StartSignUpTerms is emitted only after AUTH_DELAY_MILLIS. Effects are gathered by a collector on
 * the main dispatcher, which runs on Robolectric's main looper. There, idle() runs pending work,
 * and idleFor advances the clock by the delay. The empty effect list checked before idleFor shows
 * that the effect waits for the delay.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AuthVerificationSignUpViewModel.AuthVerificationEffect
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AuthVerificationSignUpViewModel.AuthVerificationIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signup.model.SignUpData

@RunWith(RobolectricTestRunner::class)
class AuthVerificationSignUpViewModelTest {

    @Test
    fun verifiedRequestReachesTheSignUpDataAndTermsFollowAfterThePause() {
        val viewModel = AuthVerificationSignUpViewModel()
        val effects = mutableListOf<AuthVerificationEffect>()
        val host = CoroutineScope(Dispatchers.Main)
        host.launch { viewModel.effects.collect { effects += it } }
        // Idling once starts the collector, so it is subscribed before any effect could be
        // emitted.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.dispatchIntent(AuthVerificationIntent.SuccessAuthVerification("01012345678", 42))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value.isAuthVerification)
        assertEquals(42, viewModel.reduceWithVerificationRequest(SignUpData(email = "a@b.c")).userIdentityVerificationRequest)
        assertEquals(emptyList<AuthVerificationEffect>(), effects)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AuthVerificationSignUpViewModel.AUTH_DELAY_MILLIS))
        assertEquals(listOf(AuthVerificationEffect.StartSignUpTerms), effects)
        host.cancel()
    }
}
