/*
 * Renders a RecommendationList as a header stacked over a carousel of its recommendations. User
 * actions are not handled here: each one becomes a ShoppingRecommendationViewEvent passed to
 * dispatchEvent. The composable keeps no state of its own, and all data comes from the single list
 * argument, so recomposing with a new list refreshes both parts. Every item and more event copies
 * the list's inventory, and the layout callback tags its event with a fixed section key.
 */
package recommendation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import shopping.model.RecommendationList
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent

/**
 * 1+1 상품 추천
 */
@Composable
fun OnePlusOneRecommendationSection(
    onePlusOneRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit,
) {
    // Places the header and carousel 16 dp apart; spacedBy adds the gap only between children, not
    // before the first or after the last.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A more tap sends one ClickShoppingRecommendMore event carrying the list's deeplink,
        // inventory and experimentConfig, while hasMore is passed through unchanged for the header
        // to use.
        RecommendationHeader(
            title = onePlusOneRecommendation.title,
            highlightKeywords = onePlusOneRecommendation.highlightKeywords,
            subTitle = onePlusOneRecommendation.subTitle,
            onMoreClick = {
                dispatchEvent(
                    ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
                        deeplink = onePlusOneRecommendation.deeplink,
                        inventory = onePlusOneRecommendation.inventory,
                        experimentConfig = onePlusOneRecommendation.experimentConfig,
                    )
                )
            },
            hasMore = onePlusOneRecommendation.hasMore
        )

        // Click and impression callbacks both report the item with its index and the list's
        // inventory, so the same goods at two positions give two distinct events; layout results
        // go out under the key one_plus_one, unlike the real-time best section's key.
        RecommendationCarousel(
            "",
            items = onePlusOneRecommendation.recommendations,
            onClickItem = { item, index ->
                dispatchEvent(
                    ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
                        inventory = onePlusOneRecommendation.inventory,
                        index = index,
                        goods = item
                    )
                )
            },
            onImpressionItem = { item, index ->
                dispatchEvent(
                    ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
                        inventory = onePlusOneRecommendation.inventory,
                        index = index,
                        goods = item
                    )
                )
            },
            onLayoutResult = { layoutCoordinates ->
                dispatchEvent(
                    ShoppingRecommendationViewEvent.GlobalPositioned(
                        section = "one_plus_one",
                        layoutCoordinates = layoutCoordinates,
                    )
                )
            }
        )
    }
}
