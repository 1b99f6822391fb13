/*
 * Builds a recommendation block from a RecommendationList: a header with title, highlighted
 * keywords, subtitle and a more action, placed above a carousel of the list's recommendations. The
 * composable keeps no state. Every label, link and item comes from the list it is given, and every
 * user action is turned into a ShoppingRecommendationViewEvent sent through dispatchEvent. Item
 * clicks and impressions carry the list's inventory together with the item and its position, so
 * one receiver can tell which section and which slot produced the event.
 */
package recommendation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel
import shopping.model.RecommendationList

/**
 * Uses the same header-over-carousel layout as OnlyValrazoRecommendationSection, and tags click and
 * impression events with inventoryCode as logName.
 */
@Composable
fun HotRankingRecommendationSection(
    hotRankingRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit,
) {

    // The Column takes no modifier, so unlike the other section it adds no top or bottom padding
    // of its own. The only spacing is 16dp between header and carousel, and any outer spacing has
    // to come from the caller.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A press on more dispatches ClickShoppingRecommendMore with the list's deeplink,
        // inventory and experimentConfig. The lambda reads these from the parameter when it runs.
        // hasMore is handed to the header as is, so the header decides whether the more action is
        // offered.
        RecommendationHeader(
            title = hotRankingRecommendation.title,
            highlightKeywords = hotRankingRecommendation.highlightKeywords,
            subTitle = hotRankingRecommendation.subTitle,
            onMoreClick = {
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
                        deeplink = hotRankingRecommendation.deeplink,
                        inventory = hotRankingRecommendation.inventory,
                        experimentConfig = hotRankingRecommendation.experimentConfig,
                    )
                )
            },
            hasMore = hotRankingRecommendation.hasMore,
        )
        // Coordinates are reported only through dispatchEvent, under "hot_ranking", a key distinct
        // from "only_valrazo". Unlike the other section, it passes no caller coordinates callback
        // and no onToggle to the carousel.
        RecommendationCarousel(
            requestId = "",
            items = hotRankingRecommendation.recommendations,
            onClickItem = { item, position ->
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
                        inventory = hotRankingRecommendation.inventory,
                        index = position,
                        goods = item,
                    )
                )
            },
            onImpressionItem = { item, position ->
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
                        inventory = hotRankingRecommendation.inventory,
                        index = position,
                        goods = item,
                    )
                )
            },
            onLayoutResult = {
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.GlobalPositioned(
                        section = "hot_ranking",
                        layoutCoordinates = it,
                    )
                )
            },
        )
    }
}
