/*
 * Checks how DealEventViewModel builds the event page URL from the base URL it is given, what
 * Resume rebuilds, and the received-points pair of the point dialog. The view model gets a
 * GetUserSessionUseCase allocated without its constructor, whose fields stay at their defaults.
 */
package kr.co.dralero.valrazo.presentation.dealevent.viewmodel

import android.os.Looper
import app.deal3.DealEffect
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel.DealEventIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class DealEventViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // These paths never ask for the user, so the use case is an empty shell.
    private val noUser = Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }
        .let { (it.get(null) as Unsafe).allocateInstance(GetUserSessionUseCase::class.java) as GetUserSessionUseCase }

    /**
     * With a code, paths take "/detail/{id}/{code}", plus "/preview" when previewing, then the
     * anchor and sharer_id as a query; without a code and preview only "/{id}" is appended.
     */
    private val viewModel = DealEventViewModel(noUser, "https://deal.test/event")

    @Test
    fun parseBuildsThePageUrlAndResumeReloadsItWithoutTheAnchor() {
        // The URL is asserted right after dispatch without idling, so Parse updates the state
        // synchronously.
        viewModel.dispatchIntent(DealEventIntent.Parse(12, "abc", isPreview = true, sharerId = 7, activeAnchor = "tab=2"))
        assertEquals(
            "https://deal.test/event/detail/12/abc/preview?tab=2&sharer_id=7",
            viewModel.dealEventState.value.webViewState.url
        )

        viewModel.dispatchIntent(DealEventIntent.ScrollTopVisibility(true))
        // Resume rebuilds the URL from the stored id, code, preview flag and sharer but without
        // the anchor, and scroll-top visibility goes back to false.
        viewModel.dispatchIntent(DealEventIntent.Resume)
        val state = viewModel.dealEventState.value
        assertEquals("https://deal.test/event/detail/12/abc/preview?sharer_id=7", state.webViewState.url)
        assertEquals(12, state.eventId)
        assertFalse(state.isScrollTopVisible)

        viewModel.dispatchIntent(DealEventIntent.Parse(5, null, isPreview = false))
        assertEquals("https://deal.test/event/5", viewModel.dealEventState.value.webViewState.url)
    }

    @Test
    fun pointDialogShowsReceivedPointsUntilDismissed() {
        // A DealEffect is dispatched like an intent; points holds (received, total).
        viewModel.dispatchIntent(DealEffect.ShowDealEventPointReceivedDialog(receivedPoint = 30, totalPoint = 100))
        idle()
        assertEquals(30 to 100, viewModel.points.value)

        viewModel.dispatchIntent(DealEventIntent.DismissPointDialog)
        idle()
        // Dismissing resets the pair to 0 to 0.
        assertEquals(0 to 0, viewModel.points.value)
    }
}
