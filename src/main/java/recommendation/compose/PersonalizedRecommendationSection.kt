/*
 * Renders a personalized recommendation block from one RecommendationList: a header and a carousel
 * stacked with 16dp spacing, with no show-all button. Like the marketing section, it keeps no
 * state and forwards header more-clicks, item clicks and item impressions through dispatchEvent as
 * ShoppingRecommendationViewEvents. It also adds a section-level event: the LayoutCoordinates the
 * carousel hands to onLayoutResult are sent as GlobalPositioned, tagged with the fixed section
 * name "personalized".
 */
package recommendation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent
import common.model.RecommendationItem
import shopping.model.RecommendationList

@Composable
fun PersonalizedRecommendationSection(
    personalizedRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit
) {
    // spacedBy puts 16dp only between the two children, with none above the header or below the
    // carousel.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        RecommendationHeader(
            title = personalizedRecommendation.title,
            highlightKeywords = personalizedRecommendation.highlightKeywords,
            subTitle = personalizedRecommendation.subTitle,
            onMoreClick = { dispatchProductClick(dispatchEvent, personalizedRecommendation) },
            hasMore = personalizedRecommendation.hasMore
        )
        // No modifier is passed here, so unlike the marketing carousel this one gets no extra
        // horizontal padding from this call.
        RecommendationCarousel(
            requestId = "",
            items = personalizedRecommendation.recommendations,
            onClickItem = { item, index ->
                dispatchItemClick(dispatchEvent, personalizedRecommendation, item, index)
            },
            onImpressionItem = { item, index ->
                dispatchItemImpression(dispatchEvent, personalizedRecommendation, item, index)
            },
            onLayoutResult = { dispatchSectionImpression(dispatchEvent, it) },
        )
    }
}

/**
 * This sends the header's more-click as ClickShoppingRecommendMore with the list's deeplink,
 * inventory and experimentConfig.
 */
private fun dispatchProductClick(
    dispatchEvent: (ViewEvent) -> Unit,
    item: RecommendationList
) = dispatchEvent(
    ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
        deeplink = item.deeplink,
        inventory = item.inventory,
        experimentConfig = item.experimentConfig,
    )
)

/**
 * The list adds only its inventory; the item and index are forwarded as the carousel supplied
 * them.
 */
private fun dispatchItemClick(
    dispatchEvent: (ViewEvent) -> Unit,
    inventory: RecommendationList,
    item: RecommendationItem,
    index: Int
) {
    dispatchEvent(
        ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
            inventory = inventory.inventory,
            index = index,
            goods = item
        )
    )
}

/**
 * This is the impression version of dispatchItemClick, built from the same inventory, index and
 * goods values.
 */
private fun dispatchItemImpression(
    dispatchEvent: (ViewEvent) -> Unit,
    inventory: RecommendationList,
    item: RecommendationItem,
    index: Int
) {
    dispatchEvent(
        ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
            inventory = inventory.inventory,
            index = index,
            goods = item
        )
    )
}

/**
 * Every call from this file uses the same section tag, and the coordinates are forwarded as
 * received, so a receiver can only tell this section's position events apart by the tag.
 */
private fun dispatchSectionImpression(
    dispatchEvent: (ViewEvent) -> Unit,
    position: LayoutCoordinates
) {
    dispatchEvent(
        ShoppingRecommendationViewEvent.GlobalPositioned(
            section = "personalized",
            layoutCoordinates = position
        )
    )
}
