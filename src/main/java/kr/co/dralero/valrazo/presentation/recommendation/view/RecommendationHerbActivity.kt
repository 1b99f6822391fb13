/*
 * Shows one recommendation inventory in Compose, reading its code, experiment config, optional
 * product id and item type lazily from the launching intent. onCreate sets the content and
 * requests the first page unless the view model already holds items. After that, the screen asks
 * for the next page, at an offset equal to the item count, when the last item composes. An error
 * with nothing loaded shows an empty state whose retry starts again from offset 0; otherwise
 * showGrid picks a two-column grid or a list. Taps log a click and open a detail screen, and two
 * string holders shared with the list items decide whether the more-goods sheet shows.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import common.model.RecommendationItem
import dagger.hilt.android.AndroidEntryPoint
import emptystate.EmptyState
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.MoreProductsBottomSheet
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListItem
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationHerbViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState

/**
 * The full list of one recommendation inventory, opened from a recommendation's "more" link: its
 * items page in as the list scrolls (a grid when the inventory's ui type is grid), a tap opens the
 * product or goods detail, and an item's other goods open in a sheet.
 */
@AndroidEntryPoint
class RecommendationHerbActivity : RecommendationHerbBaseActivity() {

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    private val viewModel: RecommendationHerbViewModel by viewModels()

    /**
     * A missing code becomes empty rather than null.
     */
    private val inventoryCode by lazy { intent.getStringExtra(EXTRA_INVENTORY_CODE).orEmpty() }
    private val experimentConfig by lazy { intent.getStringExtra(EXTRA_EXPERIMENT_CONFIG) }
    /**
     * Null only when the extra is absent; the factory leaves the extra out when it has no id.
     */
    private val productId by lazy {
        if (intent.hasExtra(EXTRA_PRODUCT_ID)) intent.getIntExtra(EXTRA_PRODUCT_ID, 0) else null
    }
    /**
     * Defaults to "product" when the extra is missing.
     */
    private val type by lazy { intent.getStringExtra(EXTRA_TYPE) ?: "product" }

    /** Log source of this inventory's items: "recommend_" and the code with hyphens as underscores. */
    private val recommendSource by lazy { "recommend_" + inventoryCode.replace("-", "_") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { RecommendationHerbScreen() }
        // A view model kept across a configuration change already holds its pages.
        if (viewModel.uiState.value.items.isEmpty()) fetch(0)
    }

    private fun fetch(offset: Int) {
        viewModel.fetchRecommendations(inventoryCode, experimentConfig, productId, type, offset)
    }

    private fun onItemClick(item: RecommendationItem, position: Int) {
        // The click is logged with this inventory's source and the item's position before the
        // detail screen starts.
        EventTracker.logEvent(this, LogEvent.PRODUCT_CLICK, item.toPromotionBundle(recommendSource, position))
        startActivity(
            if (item.isProduct) {
                createProductDetailIntent.openProductList(context = this, productId = item.id)
            } else {
                createProductDetailIntent.openSearchResults(context = this, goodsId = item.id)
            }
        )
    }

    private fun onItemImpression(item: RecommendationItem, position: Int) {
        // Called only from the list layout's item content; grid items report no impressions.
        EventTracker.logEvent(this, LogEvent.PRODUCT_IMPRESSION, item.toPromotionBundle(recommendSource, position))
    }

    @Composable
    private fun RecommendationHerbScreen() {
        val uiState by viewModel.uiState.collectAsState()
        // The sheet state and the two holders below are handed to the list's item content, which
        // fills the holders; an empty string parses to null and keeps the sheet out of the
        // composition.
        val sheetState = rememberHDSBottomSheetState()
        val productIdDelegate = remember { mutableStateOf("") }
        val goodsIdDelegate = remember { mutableStateOf("") }

        Column(modifier = Modifier.fillMaxSize()) {
            HDSTopBar(
                titleType = UiItem.TitleItem.TitleTextItem(uiState.title),
                leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { finish() }),
            )
            val items = uiState.items
            // Reaching the last item asks for the next page; the view model turns the request away
            // while a page is loading or when there is none left.
            val onLastItem: @Composable (Int) -> Unit = { index ->
                if (index == items.lastIndex) {
                    // Keyed on the list size, the effect runs once per length. With 20 items,
                    // index 19 fetches offset 20, and recompositions at 20 items don't fetch
                    // again; once 40 items arrive, index 39 fetches offset 40.
                    LaunchedEffect(items.size) { fetch(items.size) }
                }
            }
            when {
                // The error screen replaces the content only when nothing has loaded; an error
                // after earlier pages keeps them on screen.
                uiState.hasError && items.isEmpty() -> EmptyState(
                    title = stringResource(id = R.string.empty_state_api_error),
                    description = stringResource(id = R.string.empty_state_retry_later),
                    modifier = Modifier.fillMaxSize(),
                    icon = GeneralIcon.InfoLine,
                    buttonText = stringResource(id = R.string.retry_page_load),
                    onButtonClick = { fetch(0) }
                )

                // Two fixed columns with 20dp side padding; grid items get only the click handler.
                uiState.showGrid -> LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)
                ) {
                    items(items.size) { index ->
                        onLastItem(index)
                        RecommendationListItem(
                            item = items[index],
                            onClick = { onItemClick(items[index], index) },
                            modifier = Modifier.padding(vertical = 12.dp)
                        )
                    }
                    if (uiState.isLoading) {
                        // The loading row spans maxLineSpan, so it takes a row of its own under
                        // both columns rather than one cell.
                        item(span = { GridItemSpan(maxLineSpan) }) { RecommendationHerbGridSpacerItem.renderItem(this) }
                    }
                }

                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Built again each time the list content is composed; it gets the same list as
                    // items and as recommendations, plus the click, impression and sheet hooks.
                    val itemContent = RecommendationHerbItemContent(
                        items = items,
                        onClickItem = ::onItemClick,
                        onImpressionItem = ::onItemImpression,
                        activity = this@RecommendationHerbActivity,
                        sheetState = sheetState,
                        recommendations = items,
                        productIdDelegate = productIdDelegate,
                        goodsIdDelegate = goodsIdDelegate
                    )
                    items(items.size) { index ->
                        onLastItem(index)
                        // Runs the item content with this item's scope as receiver and its index.
                        itemContent.invoke(this, index)
                    }
                    if (uiState.isLoading) {
                        // Loading footer after the last item while a page is in flight.
                        item { RecommendationHerbSpacerItem.renderItem(this) }
                    }
                }
            }
        }

        // The other goods of the item whose "more" button was tapped.
        val sheetProductId = productIdDelegate.value.toIntOrNull()
        val sheetGoodsId = goodsIdDelegate.value.toIntOrNull()
        // Either id is enough to show the sheet, which receives both, one possibly null.
        if (sheetProductId != null || sheetGoodsId != null) {
            // A goods tap opens that goods' results; impressions and sheet errors are ignored
            // here.
            MoreProductsBottomSheet(
                sheetState = sheetState,
                productId = sheetProductId,
                goodsId = sheetGoodsId,
                onGoodsClick = { goods, _ ->
                    startActivity(createProductDetailIntent.openSearchResults(context = this, goodsId = goods.goodsId))
                },
                onGoodsImpression = { _, _ -> },
                onError = {},
            )
        }
    }

    companion object {
        const val EXTRA_INVENTORY_CODE = "inventory_code"
        const val EXTRA_EXPERIMENT_CONFIG = "experiment_config"
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_TYPE = "type"
    }

    /**
     * Opens the list of an inventory: its code, the experiment config sent with the request, the
     * product it is about (if any) and the item type ("product" or "goods").
     */
    class IntentFactory @Inject constructor() : ProductCategoryIntentFactory {
        /**
         * Maps the generic parameters onto this screen's extras: productCategoryType is the
         * inventory code, searchTitle the experiment config, searchMappingId the product id and
         * indentAlertFrom the item type.
         */
        override fun openProductCategory(
            context: Context,
            productCategoryType: String,
            searchTitle: String?,
            searchMappingId: Int?,
            indentAlertFrom: String
        ): Intent {
            return Intent(context, RecommendationHerbActivity::class.java).apply {
                putExtra(EXTRA_INVENTORY_CODE, productCategoryType)
                // A null title is stored as a null string extra, which reads back as no experiment
                // config.
                putExtra(EXTRA_EXPERIMENT_CONFIG, searchTitle)
                // Left out when null, so productId above reads null rather than 0.
                searchMappingId?.let { putExtra(EXTRA_PRODUCT_ID, it) }
                putExtra(EXTRA_TYPE, indentAlertFrom)
            }
        }
    }
}
