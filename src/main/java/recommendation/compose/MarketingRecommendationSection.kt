/*
 * Renders a marketing recommendation block from one RecommendationList: a header, a carousel of
 * its recommendations with 20dp horizontal padding and, only when hasMore is true, a full-width
 * secondary button with a right arrow. The composable keeps no state of its own. Each header tap,
 * item tap or item impression goes to a private helper, which wraps it in a
 * ShoppingRecommendationViewEvent and passes it to the caller's dispatchEvent lambda. The header's
 * more action and the bottom button both send ClickShoppingRecommendMore with the same deeplink,
 * inventory and experimentConfig, so both entry points end up in the same handling.
 */
package recommendation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent
import button.IconChangeChoices
import common.model.RecommendationItem
import designsystem.button.LineButton
import shopping.model.RecommendationList

@Composable
fun MarketingRecommendationSection(
    marketingRecommendation: RecommendationList,
    dispatchEvent: (ViewEvent) -> Unit
) {
    Column {
        RecommendationHeader(
            title = marketingRecommendation.title,
            highlightKeywords = marketingRecommendation.highlightKeywords,
            subTitle = marketingRecommendation.subTitle,
            onMoreClick = { dispatchProductClick(dispatchEvent, marketingRecommendation) },
            hasMore = marketingRecommendation.hasMore
        )
        // A fixed 16dp gap separates the header from the carousel; the personalized section gets
        // the same gap from spacedBy instead.
        Spacer(modifier = Modifier.height(16.dp))
        // The item and index from the carousel pass through unchanged, so each event carries
        // whatever position the carousel reports, along with the list it came from.
        RecommendationCarousel(
            requestId = "",
            items = marketingRecommendation.recommendations,
            onClickItem = { item, index ->
                dispatchItemClick(dispatchEvent, marketingRecommendation, item, index)
            },
            onImpressionItem = { item, index ->
                dispatchItemImpression(dispatchEvent, marketingRecommendation, item, index)
            },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // The 20dp gap and the show-all button are added together, so with hasMore false the
        // column ends right at the carousel.
        if (marketingRecommendation.hasMore){
            Spacer(modifier = Modifier.height(20.dp))
            // stringResource reads the label from resources inside composition, so it follows the
            // current configuration's locale.
            val text =stringResource(R.string.show_all_recommend_goods)
            LineButton(
                tone = IconChangeChoices.ButtonTone.Secondary,
                dimension = IconChangeChoices.ButtonDimension.L,
                phase = IconChangeChoices.ButtonPhase.Enabled,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                text = text,
                iconChange = IconChangeChoices.IconChangeChoice.IconChangeRightChoice(
                    icon = kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon.ArrowRight
                ),
                onClick = {
                    dispatchShowAllClick(dispatchEvent, marketingRecommendation)
                },
            )
        }
    }
}

/**
 * This handles the header's more action. It takes the whole RecommendationList, but the event
 * carries only the list's deeplink, inventory and experimentConfig.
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
 * The tapped item and its index go into ClickShoppingRecommendGoods; the list adds only its
 * inventory value.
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
 * This has the same shape as dispatchItemClick but sends ImpressionShoppingRecommendGoods, so
 * clicks and impressions share the same fields.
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
 * This builds the same event from the same three fields as dispatchProductClick, so a receiver
 * cannot tell a bottom-button tap from a header tap by the event alone.
 */
private fun dispatchShowAllClick(
    dispatchEvent: (ViewEvent) -> Unit,
    item: RecommendationList
) = dispatchEvent(
    ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
        deeplink = item.deeplink,
        inventory = item.inventory,
        experimentConfig = item.experimentConfig,
    )
)
