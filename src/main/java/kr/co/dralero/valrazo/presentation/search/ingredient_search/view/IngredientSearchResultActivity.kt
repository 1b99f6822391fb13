/*
 * Shows the ingredient search result screen as Compose content and records analytics events for
 * what the user does there. The screen can start from three kinds of intent built by the nested
 * IntentFactory: a product id, an ingredient id plus a category code, or a parcelable
 * IngredientSearchBundle. onCreate first turns the intent extras into default log parameters, then
 * hands the composable a set of method references. Apart from onCompareClick, which opens the
 * compare screen, every callback only sends an EventTracker event. The optional search bundle is
 * read lazily from the intent and shared by initSearchBundle and the product click and impression
 * loggers.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import app.navigation.CompareIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.IngredientSearchResultIntentFactory
import app.navigation.SearchKeywordIntentFactory
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.product.SortOrder as SearchResultProductOrderEntity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.ingredient2.CompareProductBrief as CompareProduct
import app.ingredient2.SearchItem as SearchResultBy
import app.ingredient2.SearchResultCategory
import app.ingredient2.SearchResultProduct
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle

/**
 *
 * 전성분 검색결과 페이지
 *
 */
@AndroidEntryPoint
class IngredientSearchResultActivity : HiltIngredientSearchResultActivity() {

    // Log ClickType
    companion object {
        /**
         * Log values used as "ui_name" in event bundles. SORT_OPTION is also used as a bundle key
         * holding the sort value, so one string serves as both key and value.
         */
        const val CATEGORY_FILTER_OPTION = "category_filter_option"
        const val SORT_BTN = "sort_btn"
        const val SORT_OPTION = "sort_option"
        const val SEARCH_IN_RESULTS_BTN = "search_in_results_btn"
        const val SEARCH_IN_RESULTS_KEY = "search_in_results_key"
        const val SEARCH_BY_SINGLE_INGREDIENT = "search_by_single_ingredient"
        const val SEARCH_BY_INGREDIENT_SIMILAR_ITEM = "search_by_ingredient_similar_item"
        const val INGREDIENT_SEARCH_SOURCE_PRODUCT = "ingredient_search_source_product"
        const val PRODUCT_INGREDIENT_SEARCH_RESULT_ITEM =
            "product_ingredient_search_result_item"
        const val INGREDIENT_SEARCH_RESULT_PRODUCT_COMPARE =
            "ingredient_search_result_product_compare"
        const val INGREDIENT_SEARCH_BASE_PRODUCT_COMPARE =
            "ingredient_search_base_product_compare"
        const val PRODUCT_COMPARE_ITEM_REMOVE_BTN = "product_compare_item_remove_btn"
        const val PRODUCT_COMPARE_COLLAPSE = "product_compare_collapse"
        const val PRODUCT_COMPARE_EXPAND = "product_compare_expand"
        const val PRODUCT_COMPARE_BTN = "product_compare_btn"
        const val INCLUDE_OPTION = "include"
        const val EXCLUDE_OPTION = "exclude"
        /**
         * Intent extra keys written by IntentFactory and read in initSearchBundle; the product and
         * ingredient ids are read with a default of 0.
         */
        const val EXTRA_PRODUCT_ID = "extra_product_id"
        const val EXTRA_SUB_PRODUCT_ID = "extra_sub_product_id"
        const val EXTRA_INGREDIENT_ID = "extra_ingredient_id"
        const val EXTRA_CATEGORY_CODE = "extra_category_code"

        //전성분 검색 결과 페이지 에서 사용하는 추가 파라미터
        const val EXTRA_SEARCH_BUNDLE = "extra_search_bundle"
        const val INGREDIENT_SEARCH_AGAIN_BTN = "ingredient_search_again_btn"
        const val PRODUCT_FILTER_BTN_CATEGORY = "product_filter_btn_category"
    }

    /**
     * Navigation factories supplied by Hilt. They are lateinit, so they may only be used after
     * injection, which happens in super.onCreate of a Hilt activity.
     */
    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    @Inject
    lateinit var createIngredientCompareIntent: CompareIntentFactory

    /**
     * Screen name string given to the base class.
     */
    override var screenName: String? = "product_ingredient_search_result"

    /**
     * Read from the intent once, on first access; null when the activity was started without
     * EXTRA_SEARCH_BUNDLE, for example through byProduct or byIngredient.
     */
    private val bundle: IngredientSearchBundle? by lazy {
        IntentCompat.getParcelableExtra(
            intent,
            EXTRA_SEARCH_BUNDLE,
            IngredientSearchBundle::class.java,
        )
    }

    /**
     * No view-based toolbar exists because the whole UI is set with setContent.
     */
    override val toolbar: Toolbar? = null

    /**
     * Opts in to the experimental Material API so that LocalRippleConfiguration can be used below.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 로그용 기본 파라미터 세팅
        initSearchBundle()
        // initSearchBundle has already run, so extras is assigned before any callback from this
        // content can fire.
        setContent {
            // Overrides the default ripple configuration and indication for every composable
            // inside, replacing the standard press feedback with this ripple and colour.
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0x00FFFFFF)),
            ) {
                // Each callback is a bound method reference, so the composable reports events
                // without holding its own logging or navigation code.
                IngredientSearchResultContent(
                    onCompareClick = this@IngredientSearchResultActivity::onCompareClick,
                    onAddCompareClick = this@IngredientSearchResultActivity::sendAddCompareClick,
                    onRemoveCompareClick = this@IngredientSearchResultActivity::sendRemoveCompareClick,
                    onSearchByAddCompareClick = this@IngredientSearchResultActivity::sendSearchByAddCompareClick,
                    onCompareButtonClick = this@IngredientSearchResultActivity::sendCompareClick,
                    onCategoryChange = this@IngredientSearchResultActivity::sendCategoryChange,
                    onOrderChange = this@IngredientSearchResultActivity::sendOrderChange,
                    onProductClick = this@IngredientSearchResultActivity::sendProductClick,
                    onProductImpression = this@IngredientSearchResultActivity::sendProductImpression,
                )
            }
        }

        // Registered after setContent, which puts this callback in front of the default back
        // handling.
        handleBackPressed()
    }

    private fun handleBackPressed() {
        // Passing the activity as LifecycleOwner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this) {
            EventTracker.logEvent(
                this@IngredientSearchResultActivity,
                EventLogger.LogEvent.SCREEN_BACK,
                bundleOf("ui_name" to "back_btn")
            )
            // Finishing by hand is required, because an enabled callback consumes the back press
            // and the system would not close the screen.
            finish()
        }
    }

    /**
     * Only the product ids are passed on. For products [id 5, id 8] the compare intent receives
     * [5, 8].
     */
    private fun onCompareClick(products: List<CompareProduct>) {
        val compareIntent = createIngredientCompareIntent.createIntent(this, products.map { it.id })
        startActivity(compareIntent)
    }

    private fun onHomeClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "actionbar_home")
        )
        val mainIntent = createMainIntent.openTabWithIds(this)
        startActivity(mainIntent)
    }

    private fun onProductDetailRequest(productId: Int, subProductId: Int? = null) {
        val productDetailIntent =
            createProductDetailIntent.openProductList(this, productId, subProductId)
        startActivity(productDetailIntent)
    }

    private fun onSearchEntranceRequest() {
        val searchEntranceIntent =
            createSearchEntranceIntent.createIntent(
                this,
                type = SearchKeywordIntentFactory.SearchKeywordType.Ingredient
            )
        startActivity(searchEntranceIntent)
    }

    /**
     * Logs a search result product added to the comparison; rank is logged as "index".
     */
    private fun sendAddCompareClick(product: CompareProduct, rank: Int) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_COMPARE_ITEM_ADDED,
            bundleOf(
                "ui_name" to INGREDIENT_SEARCH_RESULT_PRODUCT_COMPARE,
                "item_id" to product.id,
                "index" to rank
            )
        )
    }

    /**
     * A null category means no filter is chosen and is logged with an empty category_code.
     */
    private fun sendCategoryChange(category: SearchResultCategory?) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf("ui_name" to CATEGORY_FILTER_OPTION, "category_code" to (category?.code
                ?: ""))
        )
    }

    private fun sendCategoryFilterClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to PRODUCT_FILTER_BTN_CATEGORY)
        )
    }

    private fun sendCompareCollapseClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to PRODUCT_COMPARE_COLLAPSE)
        )
    }

    /**
     * Throws IllegalArgumentException when fewer than two products are given. With three products
     * of ids 7, 9 and 12, only 7 and 9 are logged, as "product" and "product2".
     */
    private fun sendCompareClick(products: List<CompareProduct>) {
        require(products.size > 1)

        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_COMPARE,
            bundleOf(
                "ui_name" to PRODUCT_COMPARE_BTN,
                "product" to products[0].id,
                "product2" to products[1].id
            ),
        )
    }

    private fun sendCompareExpandClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to PRODUCT_COMPARE_EXPAND)
        )
    }

    /**
     * Logged with SORT_OPTION as both the ui_name value and the key of the order value.
     */
    private fun sendOrderChange(order: SearchResultProductOrderEntity) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf("ui_name" to SORT_OPTION, SORT_OPTION to order.value)
        )
    }

    private fun sendSortClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to SORT_BTN)
        )
    }

    /**
     * Builds the same parameters as sendProductImpression and differs from it only in the event
     * type, so any change should be made in both.
     */
    private fun sendProductClick(
        product: SearchResultProduct,
        rank: Int,
        by: SearchResultBy,
        category: SearchResultCategory?,
        order: SearchResultProductOrderEntity,
        term: String
    ) {
        // The shared fields come first. A null category becomes an empty string, as in
        // sendCategoryChange.
        val param = bundleOf(
            "index" to rank,
            "item_id" to product.id,
            "item_type" to "product",
            SORT_OPTION to order.value,
            "category_code" to (category?.code ?: ""),
            "search_term" to term,
        )

        // ui_name and the search-source id depend on the SearchResultBy subtype. If the value is
        // none of the three subtypes checked here, the event goes out without a ui_name.
        if (by is SearchResultBy.Ingredient) {
            param.putString("ui_name", SEARCH_BY_SINGLE_INGREDIENT)
            param.putInt("ingredient_id", by.ingredientId)
        } else if (by is SearchResultBy.Product) {
            param.putString("ui_name", SEARCH_BY_INGREDIENT_SIMILAR_ITEM)
            param.putInt("product_id", by.productId)
            // Similarity is added only when the product has one, converted with toInt().
            product.similarity?.let {
                param.putInt("similarity", it.toInt())
            }
        } else if (by is SearchResultBy.Ingredients) {
            param.putString("ui_name", PRODUCT_INGREDIENT_SEARCH_RESULT_ITEM)
            // When the activity was not started with a search bundle, these keys are stored with
            // null values.
            param.putString("include_ingredient_list", bundle?.buildIncludedQuery())
            param.putString("exclude_ingredient_list", bundle?.buildExcludedQuery())
        }

        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_CLICK,
            param
        )
    }

    /**
     * Impression counterpart of sendProductClick, sent as PRODUCT_IMPRESSION with the same fields
     * and branches.
     */
    private fun sendProductImpression(
        product: SearchResultProduct,
        rank: Int,
        by: SearchResultBy,
        category: SearchResultCategory?,
        order: SearchResultProductOrderEntity,
        term: String
    ) {
        val param = bundleOf(
            "index" to rank,
            "item_id" to product.id,
            "item_type" to "product",
            SORT_OPTION to order.value,
            "category_code" to (category?.code ?: ""),
            "search_term" to term,
        )

        if (by is SearchResultBy.Ingredient) {
            param.putString("ui_name", SEARCH_BY_SINGLE_INGREDIENT)
            param.putInt("ingredient_id", by.ingredientId)
        } else if (by is SearchResultBy.Product) {
            param.putString("ui_name", SEARCH_BY_INGREDIENT_SIMILAR_ITEM)
            param.putInt("product_id", by.productId)
            product.similarity?.let {
                param.putInt("similarity", it.toInt())
            }
        } else if (by is SearchResultBy.Ingredients) {
            param.putString("ui_name", PRODUCT_INGREDIENT_SEARCH_RESULT_ITEM)
            param.putString("include_ingredient_list", bundle?.buildIncludedQuery())
            param.putString("exclude_ingredient_list", bundle?.buildExcludedQuery())
        }

        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            param
        )
    }

    private fun sendSearchAgainClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to INGREDIENT_SEARCH_AGAIN_BTN)
        )
    }

    /**
     * Removing a product from the comparison is logged as a plain UI click, not as a compare
     * event, with the product id and its rank.
     */
    private fun sendRemoveCompareClick(product: CompareProduct, rank: Int) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to PRODUCT_COMPARE_ITEM_REMOVE_BTN,
                "item_id" to product.id,
                "index" to rank
            )
        )
    }

    /**
     * Logs adding the product the search was based on, so no rank is sent, unlike
     * sendAddCompareClick.
     */
    private fun sendSearchByAddCompareClick(product: CompareProduct) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_COMPARE_ITEM_ADDED,
            bundleOf(
                "ui_name" to INGREDIENT_SEARCH_BASE_PRODUCT_COMPARE,
                "item_id" to product.id
            )
        )
    }

    private fun sendSourceProductClick(productId: Int) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to INGREDIENT_SEARCH_SOURCE_PRODUCT,
                "item_id" to productId,
                "item_type" to "product"
            )
        )
    }

    private fun sendSourceProductImpression(productId: Int) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to INGREDIENT_SEARCH_SOURCE_PRODUCT,
                "item_id" to productId,
                "item_type" to "product"
            )
        )
    }

    private fun sendFilterSortClick(uiName: String, text: String) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf("ui_name" to uiName, "search_term" to text)
        )
    }

    /**
     * Builds the default log parameters from the launch intent and assigns them to the inherited
     * extras property. Must run after the intent is available, and is called once from onCreate.
     */
    private fun initSearchBundle() {
        // A 0 default means "absent", so a real id of 0 is never logged. For example,
        // byProduct(context, 42, null) gives extras = {product_id=42}.
        val productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)
        val ingredientId = intent.getIntExtra(EXTRA_INGREDIENT_ID, 0)
        // This local shadows the lazy property, which is why the property is reached below as
        // this.bundle.
        val bundle = bundleOf()
        if (productId != 0)
            bundle.putInt("product_id", productId)
        if (ingredientId != 0)
            bundle.putInt("ingredient_id", ingredientId)

        // For a bundle-started search, this adds method "ingredient", the fixed sort
        // "ingredient_score_desc", the include and exclude ingredient lists and the referral
        // "product_ingredient".
        this.bundle?.let {
            bundle.putString("method", "ingredient")
            bundle.putString(SORT_OPTION, "ingredient_score_desc")
            bundle.putString("include_ingredient_list", it.buildIncludedQuery())
            bundle.putString("exclude_ingredient_list", it.buildExcludedQuery())
            bundle.putString("referral", "product_ingredient")
        }
        // Replaces extras as a whole rather than merging into it.
        extras = bundle
    }

    class IntentFactory @Inject constructor() :
        IngredientSearchResultIntentFactory {

        /**
         * Stores the product id and an optional sub-product id. Only EXTRA_PRODUCT_ID is read back
         * in this activity, by initSearchBundle.
         */
        override fun byProduct(
            context: Context,
            productId: Int,
            subProductId: Int?
        ): Intent {
            return Intent(context, IngredientSearchResultActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_SUB_PRODUCT_ID, subProductId)
            }
        }

        /**
         * The bundle is stored as a parcelable under EXTRA_SEARCH_BUNDLE and read back by the lazy
         * bundle property.
         */
        override fun byBundle(context: Context, bundle: IngredientSearchBundle): Intent {
            return Intent(context, IngredientSearchResultActivity::class.java).apply {
                putExtra(
                    EXTRA_SEARCH_BUNDLE,
                    bundle,
                )
            }
        }

        /**
         * Stores the ingredient id and category code. initSearchBundle logs the ingredient id only
         * when it is non-zero.
         */
        override fun byIngredient(context: Context, ingredientId: Int, categoryCode: String): Intent {
            return Intent(context, IngredientSearchResultActivity::class.java).apply {
                putExtra(EXTRA_INGREDIENT_ID, ingredientId)
                putExtra(EXTRA_CATEGORY_CODE, categoryCode)
            }
        }
    }

}
