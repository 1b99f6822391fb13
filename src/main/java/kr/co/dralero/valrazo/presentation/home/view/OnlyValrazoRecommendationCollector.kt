/*
 * Routes recommendation view events from a flow to analytics and navigation on the fragment it
 * holds. Each handled event is logged through EventTracker with requireContext. Click events then
 * open either an internal deep link or an activity built by the fragment's intent factories.
 * Impressions only log, and event types not matched below are dropped.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import bundle.BundleUtils
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent

class OnlyValrazoRecommendationCollector(
    private val fragment: HomeFragment
) : FlowCollector<ShoppingRecommendationViewEvent> {

    override suspend fun emit(value: ShoppingRecommendationViewEvent) {
        handleValtaDex(value)
    }

    private suspend fun handleValtaDex(event: ShoppingRecommendationViewEvent) {
        with(fragment) {
            when (event) {
                is ShoppingRecommendationViewEvent.ClickShoppingRecommendMore -> {
                    // The bundle carries the deep link under "value" when one exists, otherwise an
                    // "event_name_hint" of "recommend_list_view". ui_name is added either way, so
                    // a null deeplink with trackingKey "k" logs
                    // {event_name_hint=recommend_list_view, ui_name=k}.
                    EventTracker.logEvent(
                        requireContext(),
                        EventLogger.LogEvent.UI_CLICK,
                        (event.deeplink?.let { BundleUtils.bundleOf("value" to event.deeplink) }
                            ?: BundleUtils.bundleOf("event_name_hint" to "recommend_list_view"))
                            .apply {
                                putString("ui_name", event.trackingKey)
                            }
                    )
                    // The same null check picks the target: a deep link goes through the internal
                    // link manager, otherwise the category screen opens with an empty inventory
                    // when none is given.
                    if (event.deeplink != null)
                        internalLinkManager.openInternalLink(
                            requireContext(),
                            Uri.parse(event.deeplink)
                        )
                    else startActivity(
                        createRecommendationHerbIntent.openProductCategory(
                            requireContext(),
                            event.inventory ?: "",
                            event.experimentConfig,
                            null,
                            "product"
                        )
                    )
                }
                is ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods -> {
                    // Clicks and impressions share the promotion bundle built from trackingKey and
                    // index and differ only in the event type.
                    EventTracker.logEvent(
                        requireContext(),
                        EventLogger.LogEvent.PRODUCT_CLICK,
                        event.goods.toPromotionBundle(event.trackingKey, event.index)
                    )
                    // A product opens the product list by its product id, and goods open
                    // search results by their goods id.
                    startActivity(
                        if (event.goods.isProduct) createProductDetailIntent.openProductList(
                            requireContext(),
                            event.goods.id
                        ) else createProductDetailIntent.openSearchResults(
                            requireContext(),
                            event.goods.id
                        )
                    )
                }
                is ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods -> {
                    // Impressions are tracking only and start nothing.
                    EventTracker.logEvent(
                        requireContext(),
                        EventLogger.LogEvent.PRODUCT_IMPRESSION,
                        event.goods.toPromotionBundle(event.trackingKey, event.index)
                    )
                }
                else -> {}
            }
        }
    }
}
