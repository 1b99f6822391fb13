/*
 * Tests three launch validators, each built from a lambda that supplies its source data, and run
 * inside runBlocking because validate suspends. UpdateValidator throws UpdateException carrying
 * the message and market link when an update is needed, otherwise it returns the splash.
 * UserValidator throws UserCheckException on a failed result and returns normally on success.
 * ReviewCountValidator returns the count from a successful result and 0 from a failure.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import androidx.lifecycle.MutableLiveData
import app.deal2.StatusLandingEntity
import app.result.Result
import app.review2.ReviewRequest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchValidatorsTest {
    /**
     * Only needUpdate varies between calls; the message and market link are what the exception is
     * expected to carry.
     */
    private fun landing(needUpdate: Boolean) = StatusLandingEntity(
        needUpdate, "market://details?id=app", "Please update", "", "", "", "",
        StatusLandingEntity.SplashEntity(true, "https://img/splash.png", "#ffffff"),
    )

    @Test
    fun forcedUpdateStopsTheLaunchWithItsMessageAndMarketLink() {
        runBlocking {
            val error = try {
                UpdateValidator { flowOf(landing(true)) }.validate()
                // null marks that no exception was thrown, so the error!! below fails the test in
                // that case.
                null
            } catch (e: UpdateValidator.UpdateException) {
                e
            }
            assertEquals("Please update", error!!.updateMessage)
            assertEquals("market://details?id=app", error.marketLink.toString())
            // When no update is needed, validate returns the landing's splash instead of throwing.
            assertEquals(landing(false).splash, UpdateValidator { flowOf(landing(false)) }.validate())
        }
    }

    @Test
    fun failedUserCheckStopsTheLaunchAndFailedReviewCountReadsZero() {
        runBlocking {
            var stopped = false
            try {
                // A failed result must surface as UserCheckException.
                UserValidator(null) { MutableLiveData(Result.failure<Unit>(IllegalStateException("down"))) }.validate()
            } catch (e: UserValidator.UserCheckException) {
                stopped = true
            }
            assertTrue(stopped)
            // A successful result returns without throwing.
            UserValidator(null) { MutableLiveData(Result.success(Unit)) }.validate()

            assertEquals(12, ReviewCountValidator { MutableLiveData(Result.success(ReviewRequest(12))) }.validate())
            // A failed read yields 0 instead of an exception.
            assertEquals(0, ReviewCountValidator { MutableLiveData(Result.failure<ReviewRequest>(IllegalStateException())) }.validate())
        }
    }
}
