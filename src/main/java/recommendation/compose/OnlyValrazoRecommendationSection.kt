/*
 * Builds the same header-over-carousel block for a RecommendationList. It turns more clicks, item
 * clicks, item impressions and carousel layout results into ShoppingRecommendationViewEvents sent
 * through dispatchEvent. Besides that event path, it gives the caller two optional hooks:
 * onCoordinates receives each layout result after it has been dispatched, and onToggle receives
 * the carousel's scroll-in-progress flag. Both hooks default to empty lambdas, so a caller that
 * needs only the events can leave them out.
 */
package recommendation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel
import shopping.model.RecommendationList

/**
 * onlyValrazoRecommendation is the single source of the texts, deeplink, items and inventory used
 * below. The event lambdas read it when they run, so this function holds nothing between
 * recompositions.
 */
@Composable
fun OnlyValrazoRecommendationSection(
    onlyValrazoRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit,
    onCoordinates: (LayoutCoordinates) -> Unit = {},
    onToggle: (Boolean) -> Unit = {},
) {

    // Padding is applied inside the section here: 16dp on top and 32dp below, with 16dp between
    // header and carousel. The block's height is therefore 16 + header + 16 + carousel + 32 dp,
    // and a caller stacking it with other sections gets that spacing without adding its own.
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // More clicks carry the list's deeplink, inventory and experimentConfig in one
        // ClickShoppingRecommendMore event. hasMore goes to the header unchanged, and the header
        // uses it to decide whether the more action is shown.
        RecommendationHeader(
            title = onlyValrazoRecommendation.title,
            highlightKeywords = onlyValrazoRecommendation.highlightKeywords,
            subTitle = onlyValrazoRecommendation.subTitle,
            onMoreClick = {
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
                        deeplink = onlyValrazoRecommendation.deeplink,
                        inventory = onlyValrazoRecommendation.inventory,
                        experimentConfig = onlyValrazoRecommendation.experimentConfig,
                    )
                )
            },
            hasMore = onlyValrazoRecommendation.hasMore,
        )
        // Layout coordinates first go to the view model under the key "only_valrazo", and only then
        // to onCoordinates, so the caller's callback runs after the dispatch. onToggle is passed
        // through to the carousel unchanged.
        RecommendationCarousel(
            requestId = "",
            items = onlyValrazoRecommendation.recommendations,
            onClickItem = { item, position ->
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
                        inventory = onlyValrazoRecommendation.inventory,
                        index = position,
                        goods = item,
                    )
                )
            },
            onImpressionItem = { item, position ->
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
                        inventory = onlyValrazoRecommendation.inventory,
                        index = position,
                        goods = item,
                    )
                )
            },
            onLayoutResult = {
                dispatchEvent(
                    ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.GlobalPositioned(
                        section = "only_valrazo",
                        layoutCoordinates = it,
                    )
                )
                onCoordinates(it)
            },
            onScrollInProgressChanged = onToggle
        )
    }
}
