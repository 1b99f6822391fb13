/*
 * Draws the real-time best recommendation list as a header, with title, highlighted keywords and
 * subtitle, above a carousel of the list's goods. Nothing is decided here: each more tap, item
 * tap, item impression and layout result becomes a ShoppingRecommendationViewEvent sent through
 * dispatchEvent, so the caller decides what follows. Apart from the parameter name and the section
 * key, the wiring matches the 1+1 section line for line.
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
 * Holds no state; every callback reads the realtimeBestRecommendation captured in this
 * composition, so the caller must pass the current list on each call.
 */
@Composable
fun RealtimeBestRecommendationSection(
    realtimeBestRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit,
) {
    // Vertical stack with a 16 dp gap only between the header and the carousel.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A more tap sends a single ClickShoppingRecommendMore event built from the list's
        // deeplink, inventory and experimentConfig.
        RecommendationHeader(
            title = realtimeBestRecommendation.title,
            highlightKeywords = realtimeBestRecommendation.highlightKeywords,
            subTitle = realtimeBestRecommendation.subTitle,
            onMoreClick = {
                dispatchEvent(
                    ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
                        deeplink = realtimeBestRecommendation.deeplink,
                        inventory = realtimeBestRecommendation.inventory,
                        experimentConfig = realtimeBestRecommendation.experimentConfig,
                    )
                )
            },
            hasMore = realtimeBestRecommendation.hasMore
        )

        // Item events pair the goods with its index and the list's inventory; the layout event
        // carries the key realtime_best, so a receiver can tell these coordinates apart from those
        // of the one_plus_one section.
        RecommendationCarousel(
            "",
            items = realtimeBestRecommendation.recommendations,
            onClickItem = { item, index ->
                dispatchEvent(
                    ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
                        inventory = realtimeBestRecommendation.inventory,
                        index = index,
                        goods = item
                    )
                )
            },
            onImpressionItem = { item, index ->
                dispatchEvent(
                    ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
                        inventory = realtimeBestRecommendation.inventory,
                        index = index,
                        goods = item
                    )
                )
            },
            onLayoutResult = { layoutCoordinates ->
                dispatchEvent(
                    ShoppingRecommendationViewEvent.GlobalPositioned(
                        section = "realtime_best",
                        layoutCoordinates = layoutCoordinates,
                    )
                )
            }
        )
    }
}
