/*
 * Shows recently viewed products as a Compose screen inside a fragment, logs impressions and
 * clicks, and either returns a chosen product to the calling activity or opens the product history
 * screen. The integer given to newInstance is stored in the arguments, read back lazily as
 * requestCode, and decides whether selection is supported when products are fetched. When the view
 * is created, two flow collectors tied to the view lifecycle are started and the view model gets a
 * back-press handler, and only then is the fetch requested.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bannerads.BannerAdsRandomAdEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel
import app.navigation.ProductHistoryIntentFactory
import app.product.ProductCardEntity
import app.db.dao.UserDao

@AndroidEntryPoint
class SearchProductRecentlyViewedFragment : Hilt_SearchProductRecentlyViewedFragment() {

    companion object {

        /**
         * Key shared by newInstance, which writes the request value, and requestCode, which reads
         * it back.
         */
        const val selectionRequestKey = "selection_request"
        const val eventBannerName = "event_banner"
        const val reviewViewName = "review_view"
        const val outlinkName = "outlink"
        const val reviewProductDraftName = "review_product_draft"
        const val reviewProductRankingName = "review_product_ranking"
        const val reviewProductHistoryName = "review_product_history"

        /**
         * For example, newInstance(89) stores 89, so isSupportedSelection later returns true.
         */
        fun newInstance(
            selectionRequest: Int
        ) = SearchProductRecentlyViewedFragment().apply {
            arguments = bundleOf(
                Pair(selectionRequestKey, selectionRequest)
            )
        }
    }

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductHistoryIntent: ProductHistoryIntentFactory

    override fun getScreenName(): String? = "product_search"

    val viewModel: SearchRecentlyViewedViewModel by viewModels()

    /**
     * Read once, on first access; if there are no arguments at all the value falls back to 0.
     */
    val requestCode: Int by lazy {
        arguments?.getInt(selectionRequestKey) ?: 0
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The ripple configuration is cleared and the indication's colour has alpha 0x00,
                // so pressed items show no visible tint.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides null,
                    LocalIndication provides ripple(color = Color(0x00FFFFFF))
                ) {
                    SearchContent(this@SearchProductRecentlyViewedFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors and the back handler are set up before the fetch is requested.
        setupCollectors()
        observeViewModelEvents()
        viewModel.fetchRecentlyProducts(isSupportedSelection())
    }

    fun observeViewModelEvents() {
        // Assigned on every onViewCreated, so the handler is rebuilt with this fragment each time
        // the view is recreated.
        viewModel.onBackPressed = BackPressedHandler(this)
    }

    fun isSupportedSelection(): Boolean {
        // Only 89 counts as supported; any other value, including the default 0, gives false.
        return requestCode in listOf(89)
    }

    private fun setupCollectors() {
        // Each flow gets its own coroutine because collect suspends until its flow ends, so one
        // coroutine could not collect both; the view lifecycle scope cancels both when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.impressions.collect(ImpressionCollector(this@SearchProductRecentlyViewedFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productEvents.collect(ProductEventCollector(this@SearchProductRecentlyViewedFragment))
        }
    }

    private fun logBannerClick(event: EventLogger.LogEvent, banner: BannerAdsRandomAdEntity) {
        requireContext().logEvent(
            event,
            bundleOf(
                Pair("ui_name", eventBannerName),
                Pair("item_id", banner.adTrackingId),
            ).apply {
                // The hint is added only for clicks: a landing link containing "shortcuts.example"
                // is tagged reviewViewName, any other link outlinkName; other events carry only
                // ui_name and item_id.
                if (event == EventLogger.LogEvent.UI_CLICK) {
                    if (banner.landingLink.contains("shortcuts.example")) {
                        putString("event_name_hint", reviewViewName)
                    } else {
                        putString("event_name_hint", outlinkName)
                    }
                }
            }
        )
    }

    fun logProductImpression(
        uiName: String,
        index: Int,
        productId: Int,
    ) {
        // Impressions log ui_name, item_id and index with no event_name_hint.
        requireContext().logEvent(
            event = EventLogger.LogEvent.UI_IMPRESSION,
            data = bundleOf(
                Pair("ui_name", uiName),
                Pair("item_id", productId),
                Pair("index", index),
            )
        )
    }

    fun logProductClick(
        uiName: String,
        index: Int,
        productId: Int
    ) {
        // Same fields as an impression, plus a fixed hint that marks the click as a product
        // selection.
        requireContext().logEvent(
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf(
                Pair("ui_name", uiName),
                Pair("item_id", productId),
                Pair("index", index),
                Pair("event_name_hint", "review_product_selected"),
            )
        )
    }

    fun finishWithProduct(
        product: ProductCardEntity,
        itemName: String
    ) {
        // If the fragment is not attached, activity is null and nothing is returned or finished.
        activity?.run {
            val data = Intent().apply {
                putExtra("encryptedProductId", product.encryptedProductId)
                putExtra("itemName", itemName)
            }
            // The caller receives RESULT_OK with the encryptedProductId and itemName extras, and
            // the activity is then closed.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    fun launchProductHistory() {
        activity?.let {
            // requestCode is used both to build the intent and as the request code, and since the
            // activity starts it, the result goes to the activity rather than to this fragment.
            val intent = createProductHistoryIntent.openBrand(it, requestCode)
            it.startActivityForResult(intent, requestCode)
        }
    }
}
