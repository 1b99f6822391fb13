/*
 * Renders a Compose list of other first-purchase-deal goods from the activity-scoped view model's
 * otherGoodsList, and shows or hides the fragment's view depending on whether that value is
 * present. A header tap parses the notice's deep link and hands it to InternalLinkManager with a
 * callback that logs a shopping-event view for deal-event links. A goods tap logs a click and then
 * starts product detail. An item press logs an impression. Both product logs share the same
 * analytics parameters.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.shopping.model.SaleGoods
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class FirstPurchaseDealOtherGoodsListFragment : Hilt_FirstPurchaseDealOtherGoodsListFragment() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * activityViewModels returns the host activity's instance, so this list shows state set
     * through that same view model elsewhere in the activity.
     */
    private val viewModel by activityViewModels<FirstPurchaseDealViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it is released when
            // the fragment's view is destroyed even if the ComposeView stays attached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes with the
                // latest value.
                val uiNotice by viewModel.otherGoodsList.collectAsStateWithLifecycle()

                if (uiNotice != null) {
                    OtherFirstPurchaseDealGoodsList(
                        goods = uiNotice!!.goodsList.map { goods -> SaleGoods.fromEntity(goods) },
                        modifier = Modifier.padding(bottom = 24.dp),
                        onHeaderClick = { openLink(uiNotice!!.deepLink) },
                        onGoodsItemTap = { index, product ->
                            logProductClick(index, product)
                            openGoodsDetail(product.goodsId)
                        },
                        onGoodsItemPress = { index, product ->
                            logProductImpression(index, product)
                        },
                    )
                }

                // Re-runs on every new result. A failure clears the list, which hides the whole
                // fragment view rather than showing an empty section.
                LaunchedEffect(key1 = uiNotice) {
                    view?.visibility = if (uiNotice != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun openLink(link: String) {
        // Returns without doing anything when the fragment is not attached.
        val appContext = context ?: return

        val uri = Uri.parse(link)
        internalLinkManager.openInternalLinkOrView(
            appContext,
            uri,
            { handleDealEventUri(uri) },
        )
    }

    /**
     * Only a DEAL_EVENT host is logged. A missing id query parameter, or one that is not an
     * integer such as "id=abc", returns without logging. requireContext throws if the fragment is
     * detached when this runs.
     */
    fun handleDealEventUri(uri: Uri) {
        when (LinkHost.findByValue(uri.host)) {
            LinkHost.DEAL_EVENT -> {
                val eventId = uri.getQueryParameter("id") ?: return
                val eventIdInt = eventId.toIntOrNull() ?: return
                val appContext = requireContext()
                EventTracker.logEvent(
                    appContext,
                    EventLogger.LogEvent.SHOPPING_EVENT_VIEW,
                    bundleOf(
                        "ui_name" to DEAL_ITEMS_TITLE_UI_NAME,
                        "event_name_hint" to SHOPPING_PROMOTION_VIEW,
                        "item_id" to eventIdInt,
                    ),
                )
            }

            else -> Unit
        }
    }

    fun openGoodsDetail(goodsId: Int) {
        val context = context ?: return
        startActivity(
            createProductDetailIntent.openProductList(context, goodsId),
        )
    }

    private fun logProductClick(index: Int, goods: SaleGoods) {
        val appContext = requireContext()

        // creative_name is the badges' values serialized by Gson as a JSON array string, in badge
        // order.
        val params = bundleOf(
            "ui_name" to DEAL_ITEMS_UI_NAME,
            "item_id" to goods.goodsId,
            "item_type" to "goods",
            "index" to index,
            "creative_name" to Gson().toJson(goods.badges.map { it.value }),
        )
        // stamp_id is only present when the goods has a stamp; otherwise the key is omitted rather
        // than sent as a default.
        goods.stamp?.let { stamp ->
            params.putInt("stamp_id", stamp.id)
        }

        EventTracker.logEvent(
            appContext,
            EventLogger.LogEvent.PRODUCT_CLICK,
            params,
        )
    }

    /**
     * Builds the same parameters as logProductClick and differs only in logging
     * PRODUCT_IMPRESSION.
     */
    fun logProductImpression(index: Int, goods: SaleGoods) {
        val appContext = requireContext()

        val params = bundleOf(
            "ui_name" to DEAL_ITEMS_UI_NAME,
            "item_id" to goods.goodsId,
            "item_type" to "goods",
            "index" to index,
            "creative_name" to Gson().toJson(goods.badges.map { it.value }),
        )
        goods.stamp?.let { stamp ->
            params.putInt("stamp_id", stamp.id)
        }

        EventTracker.logEvent(
            appContext,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            params,
        )
    }

    /**
     * These strings are the ui_name and event_name_hint values sent with this fragment's analytics
     * events.
     */
    companion object {
        const val DEAL_ITEMS_TITLE_UI_NAME = "other_first_deal_items_title"
        const val SHOPPING_PROMOTION_VIEW = "shopping_promotion_view"
        const val DEAL_ITEMS_UI_NAME = "other_first_deal_items"
    }
}
