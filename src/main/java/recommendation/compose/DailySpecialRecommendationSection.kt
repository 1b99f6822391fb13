/*
 * Renders one RecommendationList as a header, an item carousel and, when hasMore is true, a
 * full-width show-all button, stacked in a Column. The composable keeps no state of its own; every
 * user action becomes a ShoppingRecommendationViewModel view event passed to the caller's
 * dispatchEvent. The header's more action and the show-all button go through separate helpers that
 * build the same ClickShoppingRecommendMore event from the list's deeplink, inventory and
 * experimentConfig. Item clicks and impressions carry the list's inventory together with the item
 * and the index the carousel reports.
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
import button.IconChangeChoices
import common.model.RecommendationItem
import designsystem.button.LineButton
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import shopping.model.RecommendationList

/**
 * The section is rebuilt from dailySpecialRecommendation on each recomposition, and there is no
 * modifier parameter, so width and outer spacing come entirely from the parent layout.
 */
@Composable
fun DailySpecialRecommendationSection(dailySpecialRecommendation: RecommendationList, dispatchEvent: (ViewEvent) -> Unit) {
    Column(modifier = Modifier) {
        RecommendationHeader(
            title = dailySpecialRecommendation.title,
            highlightKeywords = dailySpecialRecommendation.highlightKeywords,
            subTitle = dailySpecialRecommendation.subTitle,
            onMoreClick = { onTitleClick(dispatchEvent, dailySpecialRecommendation) },
            hasMore = dailySpecialRecommendation.hasMore
        )
        // The 16dp gap is unconditional, so it stays even when recommendations is empty.
        Spacer(modifier = Modifier.height(16.dp))
        // Each callback closes over this list so the helpers can attach its inventory; for
        // example, a tap on the item the carousel reports as idx 2 yields
        // ClickShoppingRecommendGoods with that inventory, index 2 and the tapped item.
        RecommendationCarousel(
            requestId = "",
            items = dailySpecialRecommendation.recommendations,
            onClickItem = { item, idx -> onItemClick(dispatchEvent, dailySpecialRecommendation, item, idx) },
            onImpressionItem = { item, idx -> onItemViewed(dispatchEvent, dailySpecialRecommendation, item, idx) },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // hasMore is also passed to RecommendationHeader; here it decides whether the 20dp spacer
        // and the button are composed at all, so when it is false the carousel is the last child
        // and nothing follows it.
        if (dailySpecialRecommendation.hasMore) {
            Spacer(modifier = Modifier.height(20.dp))
            LineButton(
                onClick = { onShowAllClick(dispatchEvent, dailySpecialRecommendation) },
                text = stringResource(R.string.show_all_recommend_goods),
                tone = IconChangeChoices.ButtonTone.Secondary,
                phase = IconChangeChoices.ButtonPhase.Enabled,
                dimension = IconChangeChoices.ButtonDimension.L,
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                iconChange = IconChangeChoices.IconChangeChoice.IconChangeRightChoice(icon = HDSIcon.GeneralIcon.ArrowRight)
            )
        }
    }
}
/**
 * Top-level private functions are visible only inside this file, so other section files can reuse
 * these helper names without clashing. This builds exactly the same event as onShowAllClick, so a
 * consumer cannot tell a header tap from a button tap by the event alone.
 */
private fun onTitleClick(dispatchEvent: (ViewEvent) -> Unit, dailySpecialRecommendation: RecommendationList)  {
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
            deeplink = dailySpecialRecommendation.deeplink,
            inventory = dailySpecialRecommendation.inventory,
            experimentConfig = dailySpecialRecommendation.experimentConfig,
        )
    )
}
/**
 * position is the idx supplied by RecommendationCarousel, forwarded unchanged. The section
 * contributes only its inventoryCode to the event.
 */
private fun onItemClick(dispatchEvent: (ViewEvent) -> Unit, dailySpecialRecommendation: RecommendationList, item: RecommendationItem, idx: Int) {
    // Only inventory comes from the list; goods and index pass through exactly as the carousel
    // supplied them, so the index follows the carousel's own counting.
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
            inventory = dailySpecialRecommendation.inventory,
            index = idx,
            goods = item,
        ),
    )
}
/**
 * Built like onItemClick but as an impression event; it fires whenever the carousel calls
 * onImpressionItem, so how often one item is reported depends on RecommendationCarousel, not on
 * this file.
 */
private fun onItemViewed(dispatchEvent: (ViewEvent) -> Unit, dailySpecialRecommendation: RecommendationList, item: RecommendationItem, idx: Int) {
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
            inventory = dailySpecialRecommendation.inventory,
            index = idx,
            goods = item,
        ),
    )
}
/**
 * Reachable only through the LineButton, which exists only while hasMore is true; its fields must
 * stay in step with onTitleClick or the two routes to the full list would send different events.
 */
private fun onShowAllClick(dispatchEvent: (ViewEvent) -> Unit, dailySpecialRecommendation: RecommendationList) {
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
            deeplink = dailySpecialRecommendation.deeplink,
            inventory = dailySpecialRecommendation.inventory,
            experimentConfig = dailySpecialRecommendation.experimentConfig,
        ),
    )
}
