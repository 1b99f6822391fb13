/*
 * Draws the user-point header as one lazy item: a 20 spacing, the UserPointBanner and an 8
 * spacing. The header-area callback and the two promotion callbacks from the screen are wired
 * straight into the banner.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModel
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

internal class PointSectionItemContent(
    private val pointState: State<EventBenefitPointViewModel.UserPoint>,
    private val onPointAreaClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onCouponDownload: () -> Unit,
) {
    /**
     * Despite its name, this returns the raw point number from the state. It runs through the
     * userPoint lambda, so the banner gets the current value each time it calls it, not a value
     * captured when the header was built.
     */
    private fun getItemCount(pointState: State<EventBenefitPointViewModel.UserPoint>) =
        pointState.value.point.point

    @Composable
    fun LazyItemScope.RenderCouponHeader() {
        RowSpacing(Spacing.SPACING_20)

        UserPointBanner(
            modifier = Modifier.padding(horizontal = 20.dp),
            userPoint = { getItemCount(pointState) },
            pointHistoryClick = onPointAreaClick,
            pointUsePromotionImpression = onCouponClick,
            pointUsePromotionClick = onCouponDownload
        )

        RowSpacing(Spacing.SPACING_8)
    }
}
