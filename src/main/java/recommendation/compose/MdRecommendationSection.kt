/*
 * Lays out a single RecommendationList as a header, a carousel of its recommendations and an
 * optional show-all button in one Column, holding no state itself. Every interaction is translated
 * into a ShoppingRecommendationViewModel view event and handed to dispatchEvent. Both the header's
 * more action and the button produce an identical ClickShoppingRecommendMore built from deeplink,
 * inventory and experimentConfig. Item taps and impressions pair the list's inventory with the
 * item and the index the carousel reports.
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
 * All content comes from mdRecommendation, and without a modifier parameter the caller controls
 * placement only through the surrounding layout.
 */
@Composable
fun MdRecommendationSection(mdRecommendation: RecommendationList, dispatchEvent: (ViewEvent) -> Unit) {
    Column(modifier = Modifier) {
        RecommendationHeader(
            title = mdRecommendation.title,
            highlightKeywords = mdRecommendation.highlightKeywords,
            subTitle = mdRecommendation.subTitle,
            onMoreClick = { onTitleClick(dispatchEvent, mdRecommendation) },
            hasMore = mdRecommendation.hasMore
        )
        // This 16dp gap is always composed, even if the carousel has no items.
        Spacer(modifier = Modifier.height(16.dp))
        // The lambdas capture mdRecommendation so each event can carry its inventory; a tap on the
        // item reported as idx 0 becomes ClickShoppingRecommendGoods with index 0, that item and
        // this list's inventory.
        RecommendationCarousel(
            requestId = "",
            items = mdRecommendation.recommendations,
            onClickItem = { item, idx -> onItemClick(dispatchEvent, mdRecommendation, item, idx) },
            onImpressionItem = { item, idx -> onItemViewed(dispatchEvent, mdRecommendation, item, idx) },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // The same hasMore value goes to the header; when it is false the spacer and button are
        // skipped entirely, leaving the carousel at the bottom of the Column.
        if (mdRecommendation.hasMore) {
            Spacer(modifier = Modifier.height(20.dp))
            LineButton(
                onClick = { onShowAllClick(dispatchEvent, mdRecommendation) },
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
 * Being private at top level keeps this helper local to the file, so matching names elsewhere do
 * not collide. It sends the same event as onShowAllClick, so the two sources look identical
 * downstream.
 */
private fun onTitleClick(dispatchEvent: (ViewEvent) -> Unit, mdRecommendation: RecommendationList)  {
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
            deeplink = mdRecommendation.deeplink,
            inventory = mdRecommendation.inventory,
            experimentConfig = mdRecommendation.experimentConfig,
        )
    )
}
/**
 * idx is the index reported by RecommendationCarousel, forwarded unchanged as position.
 * inventoryCode is the only field that ties the click to this section.
 */
private fun onItemClick(dispatchEvent: (ViewEvent) -> Unit, mdRecommendation: RecommendationList, item: RecommendationItem, idx: Int) {
    // The list adds only inventory; item and idx are forwarded untouched, so the reported index is
    // whatever position RecommendationCarousel assigns.
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods(
            inventory = mdRecommendation.inventory,
            index = idx,
            goods = item,
        ),
    )
}
/**
 * Same shape as onItemClick but as an impression event; its frequency per item is decided by when
 * the carousel invokes onImpressionItem.
 */
private fun onItemViewed(dispatchEvent: (ViewEvent) -> Unit, mdRecommendation: RecommendationList, item: RecommendationItem, idx: Int) {
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods(
            inventory = mdRecommendation.inventory,
            index = idx,
            goods = item,
        ),
    )
}
/**
 * Called only from the button composed under hasMore; keep its fields identical to onTitleClick so
 * both entry points produce the same event.
 */
private fun onShowAllClick(dispatchEvent: (ViewEvent) -> Unit, mdRecommendation: RecommendationList) {
    dispatchEvent(
        ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendMore(
            deeplink = mdRecommendation.deeplink,
            inventory = mdRecommendation.inventory,
            experimentConfig = mdRecommendation.experimentConfig,
        ),
    )
}
