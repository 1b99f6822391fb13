/*
 * Shows a Compose product search screen for one brand and turns the screen's callbacks into
 * analytics events and navigation. The nested intent factory packs the brand id and name into
 * extras, which the activity reads lazily and passes, with the view model, to
 * BrandSearchProductScreen. Filter and sort values are read from the view model at the moment each
 * event is logged, so every event carries the selection current at that time. The screen slides up
 * on open and down on finish. A coroutine started in onCreate watches the search state and logs a
 * result view on each success.
 */
package kr.co.dralero.valrazo.presentation.brand.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import category.explore.model.Product
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ShelfIntentFactory
import app.navigation.SplashIntentFactory
import app.shopping.model.SaleGoods

@AndroidEntryPoint
class BrandSearchProductActivity : Hilt_BrandSearchProductActivity() {

    /**
     * Bound as the ShelfIntentFactory so other modules can open this screen; both extras it writes
     * use the companion keys that brandId and brandName read back.
     */
    class BrandSearchProductIntentFactory @Inject constructor() : ShelfIntentFactory {
        override fun openShelf(context: Context, brandId: Int, brandName: String): Intent =
            Intent(context, BrandSearchProductActivity::class.java).apply {
                putExtra(BRAND_ID_EXTRA, brandId)
                putExtra(BRAND_NAME_EXTRA, brandName)
            }
    }

    /**
     * Field-injected by Hilt during super.onCreate, so neither factory may be touched before that
     * call.
     */
    @Inject
    internal lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    internal lateinit var createCartIntent: SplashIntentFactory

    /**
     * Created on first access and kept across configuration changes; the same instance is handed
     * to the composable and read by the tracking methods below.
     */
    private val viewModel: BrandSearchProductViewModel by viewModels()
    /**
     * Read from the intent on first access, which happens in onCreate; it becomes -1 when the
     * extra is absent, and brandName becomes null in the same case.
     */
    private val brandId by lazy { intent.getIntExtra(BRAND_ID_EXTRA, -1) }
    private val brandName by lazy { intent.getStringExtra(BRAND_NAME_EXTRA) }

    override var screenName: String? = BRAND_ITEM_SEARCH

    override val toolbar: Toolbar? = null

    /**
     * The exit animation is applied after super.finish() because the pending-transition call only
     * affects a finish that has already been requested.
     */
    override fun finish() {
        super.finish()
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEnterTransition()

        // Touching brandId here triggers its lazy read, so the screen item id is -1 if the caller
        // gave no brand id.
        extras = bundleOf("screen_item_id" to brandId)

        setContent {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                // Each lambda below only forwards to a private method of this activity; the screen
                // decides when they fire and supplies the index, product and goods values.
                BrandSearchProductScreen(
                    viewModel = viewModel,
                    brandId = brandId,
                    brandName = brandName,
                    onCloseClick = { logCloseAndFinish() },
                    onCartClick = { onCartClicked() },
                    onSearch = { uiName, query -> trackSearchResultView(uiName, query) },
                    onFilterAndSortApplied = { trackFilterAndSort(it) },
                    onFilterResetClick = { trackFilterReset() },
                    onProductImpression = { index, product -> trackProductItemImpression(index, product) },
                    onProductClick = { index, product ->
                        trackProductItemClick(index, product)
                        trackOnSaleGoodsListClick(index, product)
                    },
                    onOnSaleGoodsListClick = { trackProductImpressionOnSaleList(it) },
                    onOnSaleGoodsImpression = { index, goods, product ->
                        trackOnSaleGoodsImpression(index, goods, product)
                    },
                    onOnSaleGoodsClick = { index, goods, product ->
                        trackOnSaleGoodsClick(index, goods, product)
                    }
                )
            }
        }

        // Runs once per activity instance, after the content is set, so a recreated activity
        // starts its own collection.
        setCollects()
    }

    /**
     * The collection runs in lifecycleScope until the activity is destroyed. It logs a result
     * view, tagged SEARCH_KEY, each time the state becomes Success. This is
     * separate from the onSearch callback, which logs with the ui name it is given.
     */
    private fun setCollects() {
        lifecycleScope.launch {
            viewModel.searchState.collect {
                if (it is BrandSearchProductViewModel.SearchState.Success) {
                    trackSearchResultView(SEARCH_KEY, it.query)
                }
            }
        }
    }

    private fun applyEnterTransition() {
        // takeIf yields null below API 34, sending control to the run branch; on 34 and above let
        // returns Unit, which is not null, so the fallback is skipped.
        Build.VERSION.SDK_INT.takeIf { it >= 34 }?.let {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_anim
            )
        } ?: run {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        }
    }

    private fun applyExitTransition() {
        Build.VERSION.SDK_INT.takeIf { it >= 34 }?.let {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE, R.anim.no_anim, R.anim.slide_out_down
            )
        } ?: run {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
        }
    }

    /**
     * The click is logged before finish() so the event is sent even though the activity then
     * closes with its slide-down animation.
     */
    private fun logCloseAndFinish() {
        EventTracker.logEvent(this, LogEvent.UI_CLICK, bundleOf("ui_name" to "close_btn"))
        finish()
    }

    /**
     * Logs a cart view with the action bar button as its ui name, then starts whatever screen the
     * injected SplashIntentFactory builds.
     */
    private fun onCartClicked() {
        EventTracker.logEvent(this, LogEvent.VIEW_CART, bundleOf("ui_name" to "actionbar_cart_btn"))
        startActivity(createCartIntent.createIntent(this))
    }

    /**
     * Unlike the item events, every key is always present: with no category chosen category_id
     * falls back to "1", and with no order sort_option is an empty string, so a reset state logs
     * on_sale_filter N, category_id 1, sort_option empty.
     */
    private fun trackFilterAndSort(uiName: String) {
        EventTracker.logEvent(
            this,
            BRAND_ITEM_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to uiName,
                "on_sale_filter" to if (viewModel.brandFilter.value != null) "Y" else "N",
                "category_id" to (viewModel.categoryFilter.value?.id ?: DEFAULT_CATEGORY_ID),
                "sort_option" to (viewModel.selectedOrder.value?.id ?: "")
            )
        )
    }

    /**
     * Parameters are fixed; the filter state in the view model is not read here.
     */
    private fun trackFilterReset() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "product_filter_reset_btn",
                "search_contents_option" to "product"
            )
        )
    }

    /**
     * Logged as a UI click with the list as ui name and the tapped product as origin item; wired
     * to onOnSaleGoodsListClick.
     */
    private fun trackProductImpressionOnSaleList(originItem: Product) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to ON_SALE_GOODS_LIST,
                "origin_item_id" to originItem.id,
                "origin_item_type" to "product",
                "section" to BRAND_SEARCH_RESULT_ITEM
            )
        )
    }

    /**
     * category_id and sort_option are added only when a value is selected, so absent selections
     * drop the keys instead of using defaults; on_sale_filter is always set to Y or N.
     */
    private fun trackProductItemImpression(index: Int, product: Product) {
        val bundle = bundleOf(
            "ui_name" to BRAND_SEARCH_RESULT_ITEM,
            "item_id" to product.id,
            "item_type" to "product",
            "index" to index
        )
        viewModel.categoryFilter.value?.let { bundle.putString("category_id", it.id) }
        viewModel.selectedOrder.value?.let { bundle.putString("sort_option", it.id) }
        bundle.putString("on_sale_filter", if (viewModel.brandFilter.value != null) "Y" else "N")
        EventTracker.logEvent(this, LogEvent.PRODUCT_IMPRESSION, bundle)
    }

    /**
     * Builds the same bundle as the impression method and differs only in logging PRODUCT_CLICK;
     * keep both in step when adding keys.
     */
    private fun trackProductItemClick(index: Int, product: Product) {
        val bundle = bundleOf(
            "ui_name" to BRAND_SEARCH_RESULT_ITEM,
            "item_id" to product.id,
            "item_type" to "product",
            "index" to index
        )
        viewModel.categoryFilter.value?.let { bundle.putString("category_id", it.id) }
        viewModel.selectedOrder.value?.let { bundle.putString("sort_option", it.id) }
        bundle.putString("on_sale_filter", if (viewModel.brandFilter.value != null) "Y" else "N")
        EventTracker.logEvent(this, LogEvent.PRODUCT_CLICK, bundle)
    }

    /**
     * Logs nothing; it opens the product list for the tapped product's id and runs right after
     * trackProductItemClick for the same tap.
     */
    private fun trackOnSaleGoodsListClick(index: Int, originItem: Product) {
        startActivity(createProductDetailIntent.openProductList(this, originItem.id))
    }

    /**
     * Called both from the screen's onSearch callback and from the state collector, which tags it
     * with SEARCH_KEY.
     */
    private fun trackSearchResultView(uiName: String, query: String) {
        EventTracker.logEvent(
            this,
            BRAND_ITEM_SEARCH_RESULT_VIEW,
            bundleOf("ui_name" to uiName, "search_term" to query)
        )
    }

    /**
     * item_type is sample or goods from isSample, and creative_name is the badge values serialized
     * by Gson as a JSON array, so two badges give a two-element array and no badges give [].
     */
    private fun trackOnSaleGoodsImpression(index: Int, goods: SaleGoods, originItem: Product) {
        val bundle = bundleOf(
            "ui_name" to ON_SALE_GOODS_ITEM,
            "item_id" to goods.goodsId,
            "item_type" to (if (goods.isSample) "sample" else "goods"),
            "origin_item_id" to originItem.id,
            "origin_item_type" to "product",
            "index" to index,
            "creative_name" to Gson().toJson(goods.badges.map { it.value }),
            "section" to BRAND_SEARCH_RESULT_ITEM
        )

        // stamp_id is included only when the goods carry a stamp.
        goods.stamp?.let {
            bundle.putInt("stamp_id", it.id)
        }

        EventTracker.logEvent(this, LogEvent.PRODUCT_IMPRESSION, bundle)
    }

    /**
     * Same bundle as the impression method, logged as a click before navigating.
     */
    private fun trackOnSaleGoodsClick(index: Int, goods: SaleGoods, originItem: Product) {
        val bundle = bundleOf(
            "ui_name" to ON_SALE_GOODS_ITEM,
            "item_id" to goods.goodsId,
            "item_type" to (if (goods.isSample) "sample" else "goods"),
            "origin_item_id" to originItem.id,
            "origin_item_type" to "product",
            "index" to index,
            "creative_name" to Gson().toJson(goods.badges.map { it.value }),
            "section" to BRAND_SEARCH_RESULT_ITEM
        )

        goods.stamp?.let {
            bundle.putInt("stamp_id", it.id)
        }

        EventTracker.logEvent(this, LogEvent.PRODUCT_CLICK, bundle)
        // Opens the product detail factory's openSearchResults with the goods id, after the click
        // has been logged.
        startActivity(createProductDetailIntent.openSearchResults(this, goods.goodsId))
    }

    /**
     * The two extra keys are shared by the intent factory and the lazy readers, so renaming one
     * must change both sides together.
     */
    companion object {
        const val BRAND_ID_EXTRA = "brandId"
        const val BRAND_NAME_EXTRA = "brandName"
        const val SORT_OPTION = "sort_option"
        const val CATEGORY_FILTER_OPTION = "category_filter_option"
        const val ON_SALE_FILTER_OPTION = "on_sale_filter_option"
        const val BRAND_ITEM_SEARCH = "brand_item_search"
        const val BRAND_ITEM_SEARCH_RESULT_VIEW = "brand_item_search_result_view"
        const val SEARCH_BUTTON_UI_NAME = "search_btn"
        const val SEARCH_KEY = "search_key"
        const val BRAND_ITEM_SEARCH_RESULT_FILTER_AND_SORT =
            "brand_item_search_result_filter_and_sort"
        const val DEFAULT_CATEGORY_ID = "1"
        const val BRAND_SEARCH_RESULT_ITEM = "brand_search_result_item"
        const val ON_SALE_GOODS_LIST = "on_sale_goods_list"
        const val ON_SALE_GOODS_ITEM = "on_sale_goods_item"
    }
}
