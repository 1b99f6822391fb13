/*
 * Renders one row for each paged benefit point and turns row taps into callbacks. Each callback
 * carries the entity's id, completion flag and list index. The screen builds this holder and calls
 * RenderPointRow from its LazyColumn items block, once per index.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import account.BenefitPointEntity

internal class PointItemListContent(
    private val benefitPoints: LazyPagingItems<BenefitPointEntity>,
    private val onDeepLinkClick: (deepLinkUrl: String, idValue: Int, index: Int, isCompletedValue: Boolean) -> Unit,
    private val onSelectedPointChanged: (idValue: Int, index: Int, isCompletedValue: Boolean) -> Unit,
) {
    /**
     * Sends deepLink, id, index and isCompleted in the order that the screen's onItemClick lambda
     * unpacks them.
     */
    private fun onItemClick(
        onDeepLinkClick: (deepLinkUrl: String, idValue: Int, index: Int, isCompletedValue: Boolean) -> Unit,
        benefitPoints: BenefitPointEntity,
        index: Int,
    ) {
        onDeepLinkClick(
            benefitPoints.deepLink,
            benefitPoints.id,
            index,
            benefitPoints.isCompleted
        )
    }

    /**
     * Reports id, index and isCompleted for a tap on the rank area of a row.
     */
    private fun onPointClick(
        onSelectedPointChanged: (idValue: Int, index: Int, isCompletedValue: Boolean) -> Unit,
        benefitPoints: BenefitPointEntity,
        index: Int,
    ) {
        onSelectedPointChanged(benefitPoints.id, index, benefitPoints.isCompleted)
    }

    @Composable
    fun LazyItemScope.RenderPointRow(index: Int) {
        // Indexing LazyPagingItems also tells paging which position is being shown, and this is
        // what triggers further page loads while scrolling.
        val benefitPoints = benefitPoints[index]!!

        // Completed items are shown as selected. The button appears only when the item is not
        // completed and has a rewardPoint. Example: isCompleted false with rewardPoint null gives
        // no button.
        TodayBenefitItem(
            index = index,
            iconUrl = benefitPoints.imageUrl,
            title = benefitPoints.title,
            subTitle = benefitPoints.subTitle,
            modifier = Modifier
                .padding(vertical = 14.dp, horizontal = 20.dp),
            badgeText = benefitPoints.badge,
            selected = benefitPoints.isCompleted,
            showButton = benefitPoints.isCompleted.not()
                    && benefitPoints.rewardPoint != null,
            onClick = { onItemClick(onDeepLinkClick, benefitPoints, index) },
            onRankClick = { onPointClick(onSelectedPointChanged, benefitPoints, index) }
        )
    }
}
