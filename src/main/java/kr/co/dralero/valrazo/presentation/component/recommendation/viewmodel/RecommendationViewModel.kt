/*
 * Turns user actions in a recommendation section into analytics events and keeps no state between
 * calls. Each intent variant builds its event name from its inventory string. handleIntent sends
 * the variant to a method that builds a Bundle and passes it with the application context to
 * EventTracker.logEvent. Item impressions and clicks get their bundle from the item's
 * toPromotionBundle, while "more" clicks build their own.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel.RecommendationIntent
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel.RecommendationIntent.ClickItem
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel.RecommendationIntent.ClickMore
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel.RecommendationIntent.ImpressionItem
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.screen.BaseViewModel
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RecommendationViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : BaseViewModel<RecommendationIntent>() {

    sealed interface RecommendationIntent : ViewIntent {
        data class ClickMore(
            val inventory: String,
            val experimentConfig: String? = null,
            val deeplink: String? = null,
        ) : RecommendationIntent {
            /**
             * Only hyphens are replaced, so inventory "home-top" gives "recommend_home_top_more",
             * and "home_top" gives the same name.
             */
            val recommendEventName = "recommend_${inventory.replace("-", "_")}_more"
        }

        data class ImpressionItem(
            val inventory: String,
            val index: Int,
            val item: RecommendationItem,
        ) : RecommendationIntent {
            /**
             * Builds the same name as ClickItem, for example "recommend_home_top" for "home-top".
             * Impression and click events therefore differ only in the LogEvent type they are sent
             * with.
             */
            val recommendEventName = "recommend_${inventory.replace("-", "_")}"
        }

        data class ClickItem(
            val inventory: String,
            val index: Int,
            val item: RecommendationItem,
        ) : RecommendationIntent {
            val recommendEventName = "recommend_${inventory.replace("-", "_")}"
        }
    }

    override fun handleIntent(intent: RecommendationIntent) {
        // Every variant of the sealed interface has its own branch, so a new variant needs a
        // branch here before it can be logged.
        when (intent) {
            is ClickMore -> onClickMore(intent)
            is ImpressionItem -> onProductImpression(intent)
            is ClickItem -> onProductClick(intent)
        }
    }

    /**
     * The index goes into the bundle together with the event name, so the event records the item's
     * position in the list as well as the item.
     */
    fun onProductClick(intent: ClickItem) {
        EventTracker.logEvent(
            appContext,
            LogEvent.PRODUCT_CLICK,
            data = intent.item.toPromotionBundle(intent.recommendEventName, intent.index)
        )
    }

    fun onClickMore(intent: ClickMore) {
        // With a deeplink, the bundle carries it under "value". Without one, it carries the fixed
        // hint "recommend_list_view" instead, so exactly one of the two keys is set.
        val data = if (intent.deeplink != null) {
            bundleOf("value" to intent.deeplink)
        } else {
            bundleOf("event_name_hint" to "recommend_list_view")
        }

        // Added after the branch, so both kinds of bundle carry the same ui_name, for example
        // "recommend_home_top_more".
        data.putString("ui_name", intent.recommendEventName)

        EventTracker.logEvent(
            context = appContext,
            event = LogEvent.UI_CLICK,
            data = data
        )
    }

    fun onProductImpression(intent: ImpressionItem) {
        EventTracker.logEvent(
            context = appContext,
            event = LogEvent.PRODUCT_IMPRESSION,
            data = intent.item.toPromotionBundle(intent.recommendEventName, intent.index)
        )
    }
}
