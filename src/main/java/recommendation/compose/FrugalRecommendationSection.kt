/*
 * Renders one recommendation list as a header above a carousel, and turns each user or layout
 * callback into a ShoppingRecommendationViewEvent sent through the caller's dispatchEvent. The
 * composable holds no state of its own. Each private helper below builds one event from the list
 * and the callback's arguments, so the caller does all of the handling.
 */
package recommendation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import common.model.RecommendationItem
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent
import shopping.model.RecommendationList

@Composable
fun FrugalRecommendationSection(
    frugalRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit,
) {
    // The 16dp vertical spacing sits between the header and the carousel.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // hasMore, subTitle and highlightKeywords pass to the header unchanged; only the
        // more-click is routed back out as an event.
        RecommendationHeader(
            title = frugalRecommendation.title,
            onMoreClick = { dispatchHeaderClick(dispatchEvent, frugalRecommendation) },
            hasMore = frugalRecommendation.hasMore,
            subTitle = frugalRecommendation.subTitle,
            highlightKeywords = frugalRecommendation.highlightKeywords,
        )
        // The click and impression callbacks both receive the item and index from the carousel and
        // tag them with the list's inventory. A click and an impression on the same item therefore
        // carry the same inventory and index.
        RecommendationCarousel(
            requestId = "",
            items = frugalRecommendation.recommendations,
            onClickItem = { item, index ->
                dispatchItemClick(dispatchEvent, frugalRecommendation, item, index)
            },
            onImpressionItem = { item, index ->
                dispatchItemView(dispatchEvent, frugalRecommendation, item, index)
            },
            onLayoutResult = { coordinates ->
                dispatchSectionLayout(dispatchEvent, coordinates)
            },
        )
    }
}

/**
 * Builds the more event from the list alone: deeplink, inventory and experimentConfig, with no
 * item involved.
 */
private fun dispatchHeaderClick(
    dispatchEvent: (ViewEvent) -> Unit,
    recommendation: RecommendationList,
) {
    dispatchEvent(
        ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
            deeplink = recommendation.deeplink,
            inventory = recommendation.inventory,
            experimentConfig = recommendation.experimentConfig,
        ),
    )
}

private fun dispatchItemClick(
    dispatchEvent: (ViewEvent) -> Unit,
    recommendation: RecommendationList,
    item: RecommendationItem,
    index: Int,
) {
    dispatchEvent(
        ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
            inventory = recommendation.inventory,
            index = index,
            goods = item,
        ),
    )
}

/**
 * Carries the same fields as dispatchItemClick, so the two events differ only in their type.
 */
private fun dispatchItemView(
    dispatchEvent: (ViewEvent) -> Unit,
    recommendation: RecommendationList,
    item: RecommendationItem,
    index: Int,
) {
    dispatchEvent(
        ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
            inventory = recommendation.inventory,
            index = index,
            goods = item,
        ),
    )
}

private fun dispatchSectionLayout(
    dispatchEvent: (ViewEvent) -> Unit,
    coordinates: LayoutCoordinates,
) {
    // The section key is fixed, so every layout report from this composable carries the same
    // section value whatever the list contains.
    dispatchEvent(
        ShoppingRecommendationViewEvent.GlobalPositioned(
            section = "frugal",
            layoutCoordinates = coordinates,
        ),
    )
}
