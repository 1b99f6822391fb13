/*
 * Hosts the category explore screen. It reads the category, attribute, purchasable and benefit
 * arguments from the launching intent, hands them to AlvoTorViewModel as an Init action, and
 * renders AlvoTorContent with Compose. The view model drives everything after that through two
 * streams. Alerts become a one-button dialog keyed by timestamp. navigationEvents are collected in
 * lifecycleScope and routed by handleViewEvent, where most events only send an EventTracker
 * bundle, while item clicks also start a detail screen. The nested SearchIntentFactory writes the
 * same extra keys that parseLaunchArgs reads, so the two must change together.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.category.model.Category
import app.category.model.ProductAttribute
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogContent
import app.dialog.DialogStatus
import app.dialog.HDSDialog
import app.entity.BenefitEntity
import category.explore.model.Product
import category.explore.model.RalreVel
import category.explore.model.SortOption
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import app.navigation.AlvoTorIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.SearchKeywordIntentFactory
import app.shopping.model.SaleGoods

/**
 * Screen state lives in AlvoTorViewModel, and the activity turns its events into analytics calls
 * and screen launches. Hilt fills the lateinit fields during super.onCreate, so they must not be
 * read before that call returns.
 */
@AndroidEntryPoint
class AlvoTorActivity : Hilt_AlvoTorActivity() {

    /**
     * Supplies the intent that openSearch starts.
     */
    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    /**
     * Supplies both detail intents: openSearchResults for SaleGoods ids and openProductList for
     * Product ids.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Read only by openCategory, which reports a product explore view with the category id.
     */
    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Created lazily on first access and kept across configuration changes, so a recreated
     * activity dispatches Init again into the same instance.
     */
    private val viewModel: AlvoTorViewModel by viewModels()

    /**
     * Reports no toolbar to the inherited activity code on every read.
     */
    override val toolbar: Toolbar?
        get() = null

    /**
     * Parses the launch intent before composing, so the LaunchedEffect below captures one fixed
     * CategoryExtras value. The back callback and event collection are registered after
     * setContent, once per activity instance.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryExtras = parseLaunchArgs(intent)
        setContent {
            // Transparent ripple and no minimum touch target enforcement for the whole screen
            CompositionLocalProvider(
                LocalIndication provides ripple(color = Color(0x00FFFFFF)),
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                AlvoTorContent(
                    viewModel = viewModel
                )
            }

            // Keyed on Unit, this runs each time the content enters composition, and that includes
            // activity recreation. Later intents sent to a live instance arrive through
            // onNewIntent instead.
            LaunchedEffect(Unit, block = {
                viewModel.dispatch(AlvoTorViewModel.AlvoTorAction.Init(categoryExtras))
            })

            // Starts as null, so no dialog appears until the view model emits. The alert's
            // cancelable flag is what decides whether confirming finishes the screen.
            val alert by viewModel.alerts.collectAsState(initial = null)
            alert?.apply {
                ShowAlert(message, cancelable, timestamp)
            }
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed. Refresh events also reach it through the dispatcher.
        handleBackPressed()
        // The collecting coroutine runs until the activity is destroyed and is not paused while
        // the activity is stopped.
        collect()
    }

    /**
     * Handles a launch delivered to an existing instance. The LaunchedEffect in onCreate does not
     * run again, so Init must be dispatched here with extras parsed from the new intent. That
     * parse also replaces the screen_item_id bundle.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val categoryExtras = parseLaunchArgs(intent)
        viewModel.dispatch(AlvoTorViewModel.AlvoTorAction.Init(categoryExtras))
    }

    /**
     * Shows a one-button dialog each time a new key arrives. Both values are remembered across
     * recompositions. alertKey holds the last key shown, so recomposing with the same alert does
     * not reopen a dialog the user dismissed. Because alertKey starts at 0L, an alert whose key is
     * 0 produces no dialog. Confirming finishes the activity only when needFinish is true.
     * Dismissing resets dialogStatus, which drops HDSDialog from composition.
     */
    @Composable
    private fun ShowAlert(message: String, needFinish: Boolean, key: Long) {
        var alertKey by remember { mutableLongStateOf(0L) }
        var dialogStatus: DialogStatus by remember { mutableStateOf(DialogStatus.DismissDialog) }

        // A new key means a new alert, so the dialog is shown again
        if (alertKey != key) {
            // Recording the key first means the next recomposition with the same alert skips this
            // block.
            alertKey = key
            dialogStatus = DialogStatus.Show(
                DialogContent.ContentOneButton(
                    content = message,
                    confirmText = getString(R.string.dialog_positive),
                    onConfirmClick = {
                        if (needFinish) {
                            finish()
                        }
                    },
                    onDismiss = {
                        dialogStatus = DialogStatus.DismissDialog
                    }
                )
            )
        }

        if (dialogStatus is DialogStatus.Show) {
            // The cast repeats the check because dialogStatus is a delegated var, which Kotlin
            // cannot smart cast.
            HDSDialog(type = (dialogStatus as DialogStatus.Show).type)
        }
    }

    override var screenName: String? = CATEGORY_EXPLORE_SCREEN

    /**
     * lifecycleScope runs on the main dispatcher, so handleViewEvent can start activities and use
     * the back dispatcher directly.
     */
    private fun collect() {
        lifecycleScope.launch {
            viewModel.navigationEvents
                .collect { handleViewEvent(it) }
        }
    }

    /**
     * Maps each AllCategory variant to one action. Refresh replays a back press through the
     * callback from handleBackPressed, which logs SCREEN_BACK and finishes. RetryLoad opens
     * search, and BrazeEvent reports to Braze. ClickGoods, ClickProduct and ClickMoreProductGoods
     * log an event and then start the detail screen; every other variant only logs. ChangeRalreVel
     * passes its reviewTopics field as the ralreVel list.
     */
    private fun handleViewEvent(viewEvent: AlvoTorViewModel.AllCategory) {
        when (viewEvent) {
            is AlvoTorViewModel.AllCategory.Refresh -> onBackPressedDispatcher.onBackPressed()

            is AlvoTorViewModel.AllCategory.RetryLoad -> openSearch()

            is AlvoTorViewModel.AllCategory.ImpressionNone -> logSortOptionButtonClick()
            is AlvoTorViewModel.AllCategory.ClearFilter -> logFilterButtonClick()
            is AlvoTorViewModel.AllCategory.ImpressionEmpty -> logFilterDialogImpression()

            is AlvoTorViewModel.AllCategory.BrazeEvent -> openCategory(viewEvent.categoryId)

            is AlvoTorViewModel.AllCategory.ClickGoods ->
                logGoodsClick(
                    goods = viewEvent.goods,
                    index = viewEvent.index,
                    category = viewEvent.category,
                    productAttribute = viewEvent.productAttribute,
                    sort = viewEvent.sort
                )

            is AlvoTorViewModel.AllCategory.ImpressionGoods ->
                logProductImpression(
                    goods = viewEvent.goods,
                    index = viewEvent.index,
                    category = viewEvent.category,
                    productAttribute = viewEvent.productAttribute,
                    sort = viewEvent.sort
                )

            is AlvoTorViewModel.AllCategory.ClickProduct ->
                logProductItemClick(
                    product = viewEvent.product,
                    index = viewEvent.index,
                    category = viewEvent.category,
                    productAttribute = viewEvent.productAttribute,
                    sort = viewEvent.sort
                )

            is AlvoTorViewModel.AllCategory.ImpressionProduct ->
                logProductItemImpression(
                    product = viewEvent.product,
                    index = viewEvent.index,
                    category = viewEvent.category,
                    productAttribute = viewEvent.productAttribute,
                    sort = viewEvent.sort
                )

            is AlvoTorViewModel.AllCategory.ClickMoreProductGoods ->
                logOnSaleGoodsItemClick(
                    goods = viewEvent.goods,
                    index = viewEvent.index,
                    referId = viewEvent.referId,
                    referType = viewEvent.referType
                )

            is AlvoTorViewModel.AllCategory.ImpressionMoreProductGoods ->
                logOnSaleGoodsImpression(
                    goods = viewEvent.goods,
                    index = viewEvent.index,
                    referId = viewEvent.referId,
                    referType = viewEvent.referType
                )

            is AlvoTorViewModel.AllCategory.ClickMoreProducts ->
                logOnSaleGoodsListClick(
                    id = viewEvent.id,
                    type = viewEvent.type
                )

            is AlvoTorViewModel.AllCategory.ChangeCategory -> logCategoryFilterOption(
                categoryId = viewEvent.categoryId,
                fromBottomSheet = viewEvent.fromBottomSheet
            )

            is AlvoTorViewModel.AllCategory.ChangeProductAttribute -> logCategoryAttributeFilter(
                category = viewEvent.category,
                productAttribute = viewEvent.productAttribute
            )

            is AlvoTorViewModel.AllCategory.ChangePurchasable -> logOnSaleFilter(viewEvent.category)

            is AlvoTorViewModel.AllCategory.ChangeSort -> logSortOption(
                category = viewEvent.category,
                productAttribute = viewEvent.productAttribute,
                sort = viewEvent.sort
            )

            is AlvoTorViewModel.AllCategory.ChangeRalreVel -> logFilterSetButton(
                category = viewEvent.category,
                productAttribute = viewEvent.productAttribute,
                sort = viewEvent.sort,
                ralreVel = viewEvent.reviewTopics,
                fromBottomSheet = viewEvent.fromBottomSheet
            )

            is AlvoTorViewModel.AllCategory.ChangeBenefit -> logGoodsBadgeFilter(
                category = viewEvent.category,
                productAttribute = viewEvent.productAttribute,
                sort = viewEvent.sort,
                benefits = viewEvent.benefits,
            )
        }
    }

    /**
     * Logs the search-begin click before leaving this screen.
     */
    private fun openSearch() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "product_search_begin",
                "ui_name" to "actionbar_search_btn"
            )
        )
        val searchIntent = createSearchEntranceIntent.createIntent(this)
        // REORDER_TO_FRONT brings an existing search activity in the task forward instead of
        // stacking another. Assigning flags replaces any flags the factory had set on the intent.
        searchIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(searchIntent)
    }

    /**
     * Every back press, whether the system gesture or a replayed Refresh event, logs SCREEN_BACK
     * and then finishes. While this callback is enabled, the default back handling does not run.
     */
    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            EventTracker.logEvent(
                this@AlvoTorActivity,
                LogEvent.SCREEN_BACK,
                bundleOf(
                    "ui_name" to "back_btn"
                )
            )
            finish()
        }
    }

    /**
     * Forwards the category id from a BrazeEvent to the Braze tracker. Nothing is logged through
     * EventTracker here.
     */
    private fun openCategory(categoryId: Int) {
        myBraze.trackProductExploreView(this, categoryId)
    }

    /**
     * Reads the four launch extras and accepts a null intent. Example: category_id=12,
     * product_attribute_id=0, no purchasable and no benefit_filter give CategoryExtras(12, null,
     * false, null), because takeIf maps any id of 0 or below to null. It also overwrites the
     * inherited extras bundle with screen_item_id=12, so each call, including the one from
     * onNewIntent, replaces the previous value.
     */
    private fun parseLaunchArgs(intent: Intent?): AlvoTorViewModel.CategoryExtras {
        val categoryId = intent?.getIntExtra(CATEGORY_ID_KEY, 0) ?: 0
        val attributeId = intent?.getIntExtra(PRODUCT_ATTRIBUTE_ID_KEY, 0)?.takeIf { it > 0 }
        val onSale = intent?.getBooleanExtra(PURCHASABLE_KEY, false) ?: false
        val benefitFilter = intent?.getStringExtra(BENEFIT_FILTER_KEY)
        val categoryParams = AlvoTorViewModel.CategoryExtras(categoryId, attributeId, onSale, benefitFilter)
        extras = bundleOf(
            "screen_item_id" to categoryParams.categoryId
        )
        return categoryParams
    }

    /**
     * Impression of a Product row. Products always log on_sale_filter N and carry no badge or
     * stamp fields. product_attribute_id is added only when the attribute has an id, so receivers
     * must treat that key as optional.
     */
    private fun logProductItemImpression(
        product: Product,
        index: Int,
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to CATEGORY_EXPLORE_ITEM_KEY,
                "item_id" to product.id,
                "item_type" to "product",
                "index" to index,
                CATEGORY_ID_KEY to category.id,
                SORT_OPTION_KEY to sort.displayName,
                "on_sale_filter" to "N"
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
            }
        )
    }

    /**
     * Impression inside the on-sale goods list. It ties the item to the origin id and type of the
     * list rather than to a category and sort. creative_name is the badge values as a JSON array,
     * so two badges give a two-element array string. stamp_id appears only when the goods has a
     * stamp.
     */
    private fun logOnSaleGoodsImpression(
        goods: SaleGoods,
        index: Int,
        referId: Int,
        referType: String
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to ON_SALE_GOODS_ITEM_KEY,
                "item_id" to goods.goodsId,
                "item_type" to if (goods.isSample) "sample" else "goods",
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "index" to index,
                "section" to CATEGORY_EXPLORE_ITEM_KEY,
                "origin_item_id" to referId,
                "origin_item_type" to referType,
            ).apply {
                goods.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            }
        )
    }

    /**
     * Logs the benefit filter as the comma-joined codes of the selected benefits, in list order.
     * For example, codes x and y give x,y.
     */
    private fun logGoodsBadgeFilter(
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption,
        benefits: List<BenefitEntity>
    ) {
        val type = GOODS_BADGE_FILTER_OPTION_KEY
        EventTracker.logEvent(
            this,
            LogEvent.CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to type,
                CATEGORY_ID_KEY to category.id,
                "filter_option" to benefits.joinToString(",") { it.code },
                SORT_OPTION_KEY to sort.displayName
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
            }
        )
    }

    /**
     * Builds the same bundle as logGoodsClick, but as an impression and with no navigation.
     * on_sale_filter is fixed to Y for every SaleGoods row.
     */
    private fun logProductImpression(
        goods: SaleGoods,
        index: Int,
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to CATEGORY_EXPLORE_ITEM_KEY,
                "item_id" to goods.goodsId,
                "item_type" to if (goods.isSample) "sample" else "goods",
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "index" to index,
                CATEGORY_ID_KEY to category.id,
                SORT_OPTION_KEY to sort.displayName,
                "on_sale_filter" to "Y"
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
                goods.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            }
        )
    }

    /**
     * Reached from ImpressionEmpty. It logs a UI impression whose only field is the filter dialog
     * name.
     */
    private fun logFilterDialogImpression() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to FILTER_DIALOG_KEY
            )
        )
    }

    /**
     * Unlike the other filter logs, product_attribute_id goes straight into bundleOf. The key is
     * therefore always present and holds null when the attribute has no id. Sort is not logged
     * here.
     */
    private fun logCategoryAttributeFilter(
        category: Category,
        productAttribute: ProductAttribute
    ) {
        val type = CATEGORY_FILTER_OPTION_KEY
        EventTracker.logEvent(
            this,
            LogEvent.CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to type,
                CATEGORY_ID_KEY to category.id,
                PRODUCT_ATTRIBUTE_ID_KEY to productAttribute.id
            )
        )
    }

    /**
     * Reached from ImpressionNone. It logs a UI click named sort_option_btn with no other fields.
     */
    private fun logSortOptionButtonClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to SORT_OPTION_BUTTON_KEY
            )
        )
    }

    /**
     * Reached from ClearFilter. It logs a UI click carrying only the filter button name.
     */
    private fun logFilterButtonClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to FILTER_BUTTON_KEY
            )
        )
    }

    /**
     * The ui_name records where the category was picked: category_filter_set_btn when it came from
     * the bottom sheet, category_filter_option otherwise. Only the category id is sent, so
     * attribute and sort are not recorded.
     */
    private fun logCategoryFilterOption(
        categoryId: Int,
        fromBottomSheet: Boolean
    ) {
        val type = if (fromBottomSheet) {
            CATEGORY_FILTER_SET_BUTTON_KEY
        } else {
            CATEGORY_FILTER_OPTION_KEY
        }
        EventTracker.logEvent(
            this,
            LogEvent.CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to type,
                CATEGORY_ID_KEY to categoryId
            )
        )
    }

    /**
     * Sends only the category id; the new purchasable value itself is not part of the bundle.
     */
    private fun logOnSaleFilter(category: Category) {
        val type = ON_SALE_FILTER_OPTION_KEY
        EventTracker.logEvent(
            this,
            LogEvent.CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to type,
                CATEGORY_ID_KEY to category.id
            )
        )
    }

    /**
     * SORT_OPTION_KEY is both the ui_name value and the key for the sort display name, so changing
     * the constant changes both fields.
     */
    private fun logSortOption(
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to SORT_OPTION_KEY,
                CATEGORY_ID_KEY to category.id,
                SORT_OPTION_KEY to sort.displayName
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
            }
        )
    }

    /**
     * Selected topics are logged as comma-joined ids; for example, topics with ids 3 and 7 give
     * 3,7. fromBottomSheet selects filter_set_btn, and otherwise the inline review topic name is
     * used.
     */
    private fun logFilterSetButton(
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption,
        ralreVel: List<RalreVel>,
        fromBottomSheet: Boolean
    ) {
        val type = if (fromBottomSheet) {
            FILTER_SET_BUTTON_KEY
        } else {
            INLINE_REVIEW_TOPIC_KEY
        }
        EventTracker.logEvent(
            this,
            LogEvent.CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to type,
                CATEGORY_ID_KEY to category.id,
                "topic_id" to ralreVel.joinToString(",") { it.id.toString() },
                SORT_OPTION_KEY to sort.displayName
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
            }
        )
    }

    /**
     * Logs the goods click, then opens the detail screen through openSearchResults with the goods
     * id. The event is logged before the activity starts.
     */
    private fun logGoodsClick(
        goods: SaleGoods,
        index: Int,
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to CATEGORY_EXPLORE_ITEM_KEY,
                "item_id" to goods.goodsId,
                "item_type" to if (goods.isSample) "sample" else "goods",
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "index" to index,
                CATEGORY_ID_KEY to category.id,
                SORT_OPTION_KEY to sort.displayName,
                "on_sale_filter" to "Y"
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
                goods.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            }
        )
        startActivity(createProductDetailIntent.openSearchResults(this, goods.goodsId))
    }

    /**
     * Product counterpart of logGoodsClick. It logs item_type product and on_sale_filter N, with
     * no badges or stamp.
     */
    private fun logProductItemClick(
        product: Product,
        index: Int,
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to CATEGORY_EXPLORE_ITEM_KEY,
                "item_id" to product.id,
                "item_type" to "product",
                "index" to index,
                CATEGORY_ID_KEY to category.id,
                SORT_OPTION_KEY to sort.displayName,
                "on_sale_filter" to "N"
            ).apply {
                productAttribute.id?.let {
                    putInt(PRODUCT_ATTRIBUTE_ID_KEY, it)
                }
            }
        )
        // Products open the detail screen by id through openProductList, not the goods
        // variant.
        startActivity(createProductDetailIntent.openProductList(this, product.id))
    }

    /**
     * Clicks inside the on-sale goods list carry the origin id and type from the event. They then
     * open the detail screen by goods id, in the same way as logGoodsClick.
     */
    private fun logOnSaleGoodsItemClick(
        goods: SaleGoods,
        index: Int,
        referId: Int,
        referType: String
    ) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to ON_SALE_GOODS_ITEM_KEY,
                "item_id" to goods.goodsId,
                "item_type" to if (goods.isSample) "sample" else "goods",
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "index" to index,
                "section" to CATEGORY_EXPLORE_ITEM_KEY,
                "origin_item_id" to referId,
                "origin_item_type" to referType,
            ).apply {
                goods.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            }
        )
        startActivity(createProductDetailIntent.openSearchResults(this, goods.goodsId))
    }

    /**
     * Logs a click on the on-sale goods list itself. Unlike the item clicks, it starts no other
     * screen.
     */
    private fun logOnSaleGoodsListClick(id: Int, type: String) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to ON_SALE_GOODS_LIST_KEY,
                "origin_item_id" to id,
                "origin_item_type" to type,
                "section" to CATEGORY_EXPLORE_ITEM_KEY
            )
        )
    }

    /**
     * Keys and UI names shared by the analytics bundles and the intent extras. CATEGORY_ID_KEY and
     * PRODUCT_ATTRIBUTE_ID_KEY serve both as extra keys and as log parameter names. Renaming
     * either one changes the intent contract and the logged fields together.
     */
    private companion object {
        private const val CATEGORY_EXPLORE_ITEM_KEY = "category_explore_item"
        private const val FILTER_DIALOG_KEY = "filter_dialog"
        private const val FILTER_BUTTON_KEY = "filter_btn"
        private const val SORT_OPTION_KEY = "sort_option"
        private const val ON_SALE_GOODS_LIST_KEY = "on_sale_goods_list"
        private const val ON_SALE_GOODS_ITEM_KEY = "on_sale_goods_item"
        private const val SORT_OPTION_BUTTON_KEY = "sort_option_btn"
        private const val CATEGORY_ID_KEY = "category_id"
        private const val PRODUCT_ATTRIBUTE_ID_KEY = "product_attribute_id"
        /**
         * Read with getBooleanExtra, so a missing extra means false.
         */
        private const val PURCHASABLE_KEY = "purchasable"
        private const val BENEFIT_FILTER_KEY = "benefit_filter"
        private const val INLINE_REVIEW_TOPIC_KEY = "inline_review_topic"
        private const val FILTER_SET_BUTTON_KEY = "filter_set_btn"
        private const val CATEGORY_EXPLORE_SCREEN = "category_explore"
        private const val CATEGORY_FILTER_SET_BUTTON_KEY = "category_filter_set_btn"
        private const val CATEGORY_FILTER_OPTION_KEY = "category_filter_option"
        private const val ON_SALE_FILTER_OPTION_KEY = "on_sale_filter_option"
        private const val GOODS_BADGE_FILTER_OPTION_KEY = "goods_badge_filter_option"
    }

    /**
     * Builds the launch intent for this activity using the keys that parseLaunchArgs reads.
     * Because it is nested, it can use the private companion constants.
     */
    class SearchIntentFactory @Inject constructor() : AlvoTorIntents {
        override fun createIntent(
            context: Context,
            categoryId: Int,
            productAttributeId: Int?,
            purchasable: Boolean?,
            benefitFilter: String?
        ): Intent {
            return Intent(context, AlvoTorActivity::class.java).apply {
                putExtra(CATEGORY_ID_KEY, categoryId)
                // A null productAttributeId or purchasable is read back by parseLaunchArgs as the
                // defaults, which gives a null attribute and false.
                putExtra(PRODUCT_ATTRIBUTE_ID_KEY, productAttributeId)
                putExtra(PURCHASABLE_KEY, purchasable)
                putExtra(BENEFIT_FILTER_KEY, benefitFilter)
            }
        }
    }
}
