/*
 * AlvoTorContent collects the view model's screen state and shared filter, draws the top bar and
 * sub-category tabs, and hands the selected tab's category to CategoryPage. CategoryPage asks the
 * view model to set that category up, then collects that category's own state; the filter's
 * purchasable flag decides whether it pages goods or products. Both lists go through PagedList,
 * which picks the error, empty or list view from the refresh state. Each row reports its
 * impression when composed and its tap when clicked, while the goods-on-sale sheet runs on local
 * state: the chosen product id and the sheet state.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.bridge.ViewIntent
import app.category.model.Category
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.Benefits
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.CategoryBottomSheet
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.EmptyList
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ErrorList
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.MoreProductsBottomSheet
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ProductAttributes
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ReviewTopics
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.SwitchAndSort
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.AlvoTorAction
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

/** The origin type of a product's on-sale goods list in the logs. */
private const val MORE_PRODUCTS_REFER_TYPE = "product"

/**
 * The category explore screen: a top bar (back, the top category, which opens the category
 * sheet, search), the tabs of its sub-categories, then for the selected one its product
 * attributes, the on-sale switch and sort, the benefits (on sale) or the review topics, and
 * its product list (or goods list when on sale), with each product's goods on sale in a sheet.
 * Each tap and each item shown goes to the view model as an action.
 */
@Composable
fun AlvoTorContent(viewModel: AlvoTorViewModel) {
    val state by viewModel.state.collectAsState()
    val filter by viewModel.filterState.collectAsState()
    // Child components send the general ViewIntent type; anything that is not an AlvoTorAction is
    // dropped here.
    val onIntent: (ViewIntent) -> Unit = { intent -> (intent as? AlvoTorAction)?.let(viewModel::dispatch) }
    // Remembered so the category sheet keeps its open state across recompositions; the title's
    // arrow opens it.
    val categorySheetState = remember { BottomSheetState() }

    Column(modifier = Modifier.fillMaxSize()) {
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { viewModel.dispatch(AlvoTorAction.Dismiss) }),
            titleType = UiItem.TitleItem.ArrowDownTitleItem(state.topBarCategory?.name.orEmpty()) { categorySheetState.show() },
            rightIcon = UiItem.IconButtonItem.SearchButtonItem(onClick = { viewModel.dispatch(AlvoTorAction.RetryLoad) }),
        )
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            // No tabs when there is no top category or it has no children; the tab whose id
            // matches the selected scroll tab is drawn bold.
            state.topBarCategory?.child.orEmpty().forEach { child ->
                Text(
                    text = child.name,
                    fontWeight = if (child.id == state.scrollTabCategory?.id) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .clickable { viewModel.dispatch(AlvoTorAction.ChangeCategory(child.id)) }
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                )
            }
        }
        // Nothing is drawn below the tabs until a scroll-tab category is set.
        state.scrollTabCategory?.let { category ->
            CategoryPage(viewModel, category, filter, onIntent)
        }
    }

    // A category picked in the sheet also clears the product attribute and is flagged as coming
    // from the sheet; a tab tap uses ChangeCategory's defaults.
    CategoryBottomSheet(
        sheetState = categorySheetState,
        bottomSheetCategories = state.bottomSheetCategories,
        selectedCategory = state.scrollTabCategory,
        onCategorySelect = {
            viewModel.dispatch(AlvoTorAction.ChangeCategory(it.id, clearProductAttribute = true, fromBottomSheet = true))
        },
    )
}

@Composable
private fun CategoryPage(
    viewModel: AlvoTorViewModel,
    category: Category,
    filter: AlvoTorViewModel.SharedConditionState,
    onIntent: (ViewIntent) -> Unit,
) {
    // Keyed on the id, so InitCategory goes out once when a category is shown and again only when
    // the id changes, not on every recomposition.
    LaunchedEffect(category.id) { viewModel.dispatch(AlvoTorAction.InitCategory(category)) }
    val categoryState by viewModel.getCategoryStateFlow(category.id).collectAsState()
    // The selected attribute is sent with every impression and click below, alongside the category
    // and sort.
    val attribute = categoryState.selectedProductAttribute

    Column(modifier = Modifier.fillMaxSize()) {
        ProductAttributes(category, categoryState.productAttributes, attribute, onIntent)
        SwitchAndSort(category, filter.purchasable, filter.sorts, filter.sort, categoryState.tooltip, onIntent)
        // Each branch collects its own paging flow; switching purchasable swaps the branch and
        // drops the other branch's remembered state.
        if (filter.purchasable) {
            Benefits(category, filter.benefits, filter.selectedBenefits, onIntent)
            val goods = categoryState.goodsPagingData.collectAsLazyPagingItems()
            PagedList(goods, category, onIntent) { index, item ->
                LaunchedEffect(item.goods.goodsId) {
                    // Keyed on the goods id. A row that scrolls out of the lazy list and back in
                    // is composed anew, so it sends its impression again.
                    viewModel.dispatch(AlvoTorAction.ImpressionGoods(item.goods, index, category, attribute, filter.sort))
                }
                ListRow("${item.goods.brandName} ${item.goods.goodsName}") {
                    viewModel.dispatch(AlvoTorAction.ClickGoods(item.goods, index, category, attribute, filter.sort))
                }
            }
        } else {
            ReviewTopics(
                category, attribute, filter.sort, categoryState.ralreVelSets, categoryState.ralreVelGroups,
                categoryState.reviewTopics, categoryState.selectedRalreVelSet, categoryState.selectedReviewTopics, onIntent,
            )
            val products = categoryState.productPagingData.collectAsLazyPagingItems()
            // Both are remembered only inside this branch, so they reset when purchasable turns on
            // and back off.
            val moreProductsSheetState = remember { BottomSheetState() }
            // Null until the first tap on a goods-on-sale row, so the sheet is not composed before
            // then.
            var moreProductsId by remember { mutableStateOf<Int?>(null) }
            PagedList(products, category, onIntent) { index, product ->
                LaunchedEffect(product.id) {
                    viewModel.dispatch(AlvoTorAction.ImpressionProduct(product, index, category, attribute, filter.sort))
                }
                ListRow("${product.brandName} ${product.name}") {
                    viewModel.dispatch(AlvoTorAction.ClickProduct(product, index, category, attribute, filter.sort))
                }
                // The product's goods on sale open in the sheet below.
                product.orderableGoodsStat?.takeIf { it.count > 0 }?.let { stat ->
                    ListRow(stringResource(R.string.goods_option) + " ${stat.count}") {
                        // The tap is logged first, then the product id is set so the sheet is
                        // composed for that product when it is shown.
                        viewModel.dispatch(AlvoTorAction.ClickMoreProducts(product.id, MORE_PRODUCTS_REFER_TYPE))
                        moreProductsId = product.id
                        moreProductsSheetState.show()
                    }
                }
            }
            // Once set, the id stays, so the sheet remains composed with the last product; a tap
            // on another product just replaces the id.
            moreProductsId?.let { productId ->
                MoreProductsBottomSheet(
                    sheetState = moreProductsSheetState,
                    productId = productId,
                    onGoodsClick = { goods, index ->
                        viewModel.dispatch(AlvoTorAction.ClickMoreProductGoods(goods, index, productId, MORE_PRODUCTS_REFER_TYPE))
                    },
                    onGoodsImpression = { goods, index ->
                        viewModel.dispatch(AlvoTorAction.ImpressionMoreProductGoods(goods, index, productId, MORE_PRODUCTS_REFER_TYPE))
                    },
                    onError = {},
                )
            }
        }
    }
}

/** The list with its empty and error states, which reload the category. */
@Composable
private fun <T : Any> PagedList(
    items: LazyPagingItems<T>,
    category: Category,
    onIntent: (ViewIntent) -> Unit,
    item: @Composable (Int, T) -> Unit,
) {
    // Only the refresh load decides between error, empty and list; append states don't change
    // which view is shown.
    val refresh = items.loadState.refresh
    when {
        refresh is LoadState.Error -> ErrorList(category, onIntent)
        // Empty only once loading has finished with no items; while the refresh is still loading,
        // the else branch draws an empty LazyColumn.
        refresh is LoadState.NotLoading && items.itemCount == 0 -> EmptyList(category, onIntent)
        else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Reading items[index] tells paging which item is shown, which is what triggers the
            // next page near the end; a null placeholder draws nothing.
            items(items.itemCount) { index ->
                items[index]?.let { item(index, it) }
            }
        }
    }
}

/**
 * Clickable across the full width, with the padding applied after clickable, so the padding is
 * part of the tap target.
 */
@Composable
private fun ListRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        fontSize = 14.sp,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    )
}
