/*
 * Renders one category page of a pager. The page loads its category on first show, then draws a
 * scrolling list of four sections in fixed order: product attribute chips, a switch and sort row,
 * a sticky filter header, and a paged list of goods or products. Two state flows drive it: the
 * per-category state and the condition state shared across pages. The isGoods flag from the shared
 * condition picks which paging stream, sort options and filter header are used. Each section shows
 * its skeleton while LoadingState marks it loading, and every user action goes back out through
 * dispatchIntent as an Intent.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.entity.BenefitEntity
import category.explore.model.OrderRalreVel
import category.explore.model.Product
import catalog.ReviewTopic
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import catalog.goodsSortOptions
import catalog.productSortOptions
import app.category.model.Category
import category.ProductAttribute
import dimens.ListBottomPadding
import divider.Divider
import app.enums.ViewEnums as DividerStyle
import goodsitem.GoodsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.Benefits
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.EmptyList
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ErrorList
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.FilterSkeleton
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ListAppendSkeleton
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ListSkeleton
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.MoreProductsBottomSheet
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ProductAttributes
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ProductAttributesSkeleton
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.ReviewTopics
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.SwitchAndSort
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.SwitchAndSortSkeleton
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorContract.CategoryState
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorContract.Intent
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorContract.LoadingState
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorContract.SharedConditionState
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import listitem.GridRow
import listitem.ProductListItem
import mvi.UiIntent
import shadow.Shadow
import shadowstyle.ShadowPosition
import toast.ToastType

/**
 * Public entry point. It turns the two state flows into plain values for the private overload, or
 * asks for the category to be loaded when the state has none yet.
 */
@Composable
fun CategoryPagerItem(
    scrollState: LazyListState,
    category: Category,
    categoryState: StateFlow<CategoryState>,
    sharedConditionState: StateFlow<SharedConditionState>,
    dispatchIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting both flows here makes any emission on either flow recompose the whole page.
    val categoryUiState by categoryState.collectAsState()
    val sharedCondition by sharedConditionState.collectAsState()

    // A null category in the state means this page has not been loaded yet, so nothing is drawn
    // until LoadCategory fills it in.
    if (categoryUiState.category != null) {
        // The shared conditions changed after this category was loaded.
        if (categoryUiState.conditionUpdatedAt < sharedCondition.updatedAt) {
            // This check runs during composition, so it dispatches on every recomposition while
            // the stored timestamp is still older. For example, if conditionUpdatedAt is 100 and
            // the shared updatedAt is 150, SyncCondition carries 150, and the check stays true
            // until the category state records that value.
            dispatchIntent(Intent.SyncCondition(categoryUiState.category!!, sharedCondition.updatedAt))
        }
        // Sort options depend only on isGoods: goods get goodsSortOptions() and products get
        // productSortOptions(). Everything else is passed through unchanged.
        CategoryPagerItem(
            scrollState = scrollState,
            category = categoryUiState.category!!,
            loadingState = categoryUiState.loadingState,
            productAttributes = categoryUiState.productAttributes,
            selectedProductAttribute = categoryUiState.selectedProductAttribute,
            isGoods = sharedCondition.isGoods,
            productSortOptions = if (sharedCondition.isGoods) goodsSortOptions() else productSortOptions(),
            selectedProductSortOption = sharedCondition.selectedSortOption,
            benefitEntities = sharedCondition.benefitEntities,
            selectedBenefitEntity = sharedCondition.selectedBenefitEntity,
            allRalreVelSets = categoryUiState.allRalreVelSets,
            allReviewTopics = categoryUiState.allReviewTopics,
            selectedReviewTopics = categoryUiState.selectedReviewTopics,
            selectedRalreVelSet = categoryUiState.selectedRalreVelSet,
            goodsReviewTopics = categoryUiState.goodsReviewTopics,
            saleGoodsList = categoryUiState.saleGoodsList,
            productGoodsList = categoryUiState.productGoodsList,
            tooltip = categoryUiState.tooltip,
            dispatchIntent = dispatchIntent,
            modifier = modifier,
        )
    } else {
        // The effect is keyed on the category argument, so LoadCategory is sent once per category
        // rather than on each recomposition. It is sent again if the page is given a different
        // category while still unloaded.
        LaunchedEffect(category) {
            dispatchIntent(Intent.LoadCategory(category))
        }
    }
}

/**
 * Stateless renderer. It turns the flattened state into LazyColumn sections and reacts to paging
 * errors and list reloads.
 */
@Composable
private fun CategoryPagerItem(
    scrollState: LazyListState,
    category: Category,
    loadingState: LoadingState,
    productAttributes: List<ProductAttribute>,
    selectedProductAttribute: ProductAttribute,
    isGoods: Boolean,
    productSortOptions: List<SortOption>,
    selectedProductSortOption: SortOption,
    benefitEntities: List<BenefitEntity>,
    selectedBenefitEntity: List<BenefitEntity>,
    allRalreVelSets: List<RalreVelSet>,
    allReviewTopics: List<Pair<String, List<ReviewTopic>>>,
    selectedReviewTopics: List<OrderRalreVel>,
    selectedRalreVelSet: RalreVelSet?,
    goodsReviewTopics: List<ReviewTopic>,
    saleGoodsList: Flow<PagingData<GoodsItem>>,
    productGoodsList: Flow<PagingData<Product>>,
    tooltip: String,
    dispatchIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope belongs to this composition and is used only by scrollTop to run the suspend
    // scrollToItem call.
    val coroutineScope = rememberCoroutineScope()
    // Both paging streams are collected on every composition, not just the active one, so
    // switching isGoods never needs a new collector set up at that point.
    val goodsItems = saleGoodsList.collectAsLazyPagingItems()
    val productItems = productGoodsList.collectAsLazyPagingItems()
    // Only the stream that is shown counts. An append failure on the hidden stream never raises
    // the toast.
    val isAppendError = (if (isGoods) goodsItems else productItems).loadState.append is LoadState.Error
    val context = LocalContext.current

    // Keyed on the boolean, the toast fires when the append error appears, not on each
    // recomposition. It fires again only after the error clears and then returns.
    LaunchedEffect(isAppendError) {
        if (isAppendError) {
            dispatchIntent(
                Intent.ShowToast(
                    context.getString(R.string.api_error_retry_later),
                    ToastType.Leading.Icon(ToastType.IconKind.Error),
                )
            )
        }
    }

    // Scrolling is locked while any section is loading, so the user cannot move the list while
    // skeletons stand in for content.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = scrollState,
        contentPadding = PaddingValues(bottom = ListBottomPadding),
        verticalArrangement = Arrangement.Top,
        userScrollEnabled = !loadingState.isAnyLoading(),
    ) {
        // The call order below fixes the order of the items in the list. The attribute row comes
        // first, which keeps the sticky filter header below it.
        productAttributes(loadingState, category, productAttributes, selectedProductAttribute, dispatchIntent)
        switchAndSort(loadingState, category, isGoods, productSortOptions, selectedProductSortOption, tooltip, dispatchIntent)
        filters(
            loadingState,
            category,
            selectedProductAttribute,
            selectedProductSortOption,
            isGoods,
            allRalreVelSets,
            allReviewTopics,
            selectedReviewTopics,
            selectedRalreVelSet,
            goodsReviewTopics,
            benefitEntities,
            selectedBenefitEntity,
            dispatchIntent,
        )
        // The list section goes last because it emits a variable number of rows, followed by the
        // optional append skeleton.
        list(loadingState, category, selectedProductAttribute, selectedProductSortOption, isGoods, goodsItems, productItems, dispatchIntent)
    }

    // This runs during composition, so a new scroll to the first item is launched on every
    // recomposition while the list section is marked loading. That brings a reloaded list back to
    // the top.
    if (loadingState.isLoading(LoadingState.Section.List)) {
        scrollTop(coroutineScope, scrollState)
    }
}

/**
 * Launches scrollToItem(0), which jumps without animation. It returns at once, and the jump
 * happens on the composition's scope.
 */
private fun scrollTop(coroutineScope: CoroutineScope, scrollState: LazyListState) {
    coroutineScope.launch {
        scrollState.scrollToItem(0)
    }
}

/**
 * Adds at most one item. A skeleton shows while attributes load, and the real row appears only for
 * two or more attributes, so a list of zero or one attribute shows nothing.
 */
private fun LazyListScope.productAttributes(
    loadingState: LoadingState,
    category: Category,
    productAttributes: List<ProductAttribute>,
    selectedProductAttribute: ProductAttribute,
    dispatchIntent: (UiIntent) -> Unit,
) {
    if (loadingState.isLoading(LoadingState.Section.ProductAttribute)) {
        item { ProductAttributesSkeleton() }
    } else if (productAttributes.size > 1) {
        item {
            ProductAttributes(category, productAttributes, selectedProductAttribute, dispatchIntent)
        }
    }
}

/**
 * Always adds exactly one item, either the skeleton or the real row, so this row is present
 * whatever the state.
 */
private fun LazyListScope.switchAndSort(
    loadingState: LoadingState,
    category: Category,
    isGoods: Boolean,
    productSortOptions: List<SortOption>,
    selectedProductSortOption: SortOption,
    tooltip: String,
    dispatchIntent: (UiIntent) -> Unit,
) {
    if (loadingState.isLoading(LoadingState.Section.PurchasableSwitch)) {
        item { SwitchAndSortSkeleton() }
    } else {
        item {
            SwitchAndSort(category, isGoods, productSortOptions, selectedProductSortOption, tooltip, dispatchIntent)
        }
    }
}

/**
 * Adds at most one sticky header. Its content comes from the first matching case: the filters
 * skeleton while loading, the Benefits row for goods with at least one benefit, or ReviewTopics
 * for products with at least one selected review topic. Otherwise no header is added.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.filters(
    loadingState: LoadingState,
    category: Category,
    selectedProductAttribute: ProductAttribute,
    selectedProductSortOption: SortOption,
    isGoods: Boolean,
    allRalreVelSets: List<RalreVelSet>,
    allReviewTopics: List<Pair<String, List<ReviewTopic>>>,
    selectedReviewTopics: List<OrderRalreVel>,
    selectedRalreVelSet: RalreVelSet?,
    goodsReviewTopics: List<ReviewTopic>,
    benefitEntities: List<BenefitEntity>,
    selectedBenefitEntity: List<BenefitEntity>,
    dispatchIntent: (UiIntent) -> Unit,
) {
    if (loadingState.isLoading(LoadingState.Section.Filters)) {
        stickyHeader { FilterSkeleton() }
    } else if (isGoods && benefitEntities.isNotEmpty()) {
        stickyHeader {
            // Each header keeps its own remembered flag, and only the layout callback below
            // updates it.
            val isStuck = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    // The header is pinned while it sits at the top of the list.
                    .onGloballyPositioned { isStuck.value = it.positionInParent().y == 0f }
            ) {
                Benefits(category, benefitEntities, selectedBenefitEntity, dispatchIntent)
                // The top shadow is drawn only while the header's y position in its parent is
                // exactly 0.
                if (isStuck.value) {
                    Shadow(ShadowPosition.TOP)
                }
            }
        }
    } else if (!isGoods && selectedReviewTopics.isNotEmpty()) {
        // This is the product-mode header. Unlike the goods case, it appears only when some review
        // topics are already selected, not when any exist.
        stickyHeader {
            val isStuck = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned { isStuck.value = it.positionInParent().y == 0f }
            ) {
                ReviewTopics(
                    category,
                    selectedProductAttribute,
                    selectedProductSortOption,
                    allRalreVelSets,
                    allReviewTopics,
                    selectedReviewTopics,
                    selectedRalreVelSet,
                    goodsReviewTopics,
                    dispatchIntent,
                )
                if (isStuck.value) {
                    Shadow(ShadowPosition.TOP)
                }
            }
        }
    }
}

/**
 * Chooses exactly one list body: empty, error, skeleton, or the items plus an optional append
 * skeleton. It also reports back when the first load has finished.
 */
private fun LazyListScope.list(
    loadingState: LoadingState,
    category: Category,
    selectedProductAttribute: ProductAttribute,
    selectedProductSortOption: SortOption,
    isGoods: Boolean,
    goodsItems: LazyPagingItems<GoodsItem>,
    productItems: LazyPagingItems<Product>,
    dispatchIntent: (UiIntent) -> Unit,
) {
    // Points at the stream being shown, so all load-state checks below describe only the visible
    // list.
    val pagingItems = if (isGoods) goodsItems else productItems
    val loadState = pagingItems.loadState
    val isRefreshError = loadState.refresh is LoadState.Error
    // Treats a failed refresh as done too, so a refresh error still ends the list's loading state.
    val isRefreshDone = loadState.refresh is LoadState.NotLoading || isRefreshError
    val isAppendLoading = loadState.append is LoadState.Loading
    val isAppendError = loadState.append is LoadState.Error
    val isEndOfPagination = loadState.append.endOfPaginationReached

    // This runs while the LazyColumn content is built. While the list section is marked loading
    // and refresh has settled, ListLoaded is sent each time the content is rebuilt.
    if (loadingState.isLoading(LoadingState.Section.List) && isRefreshDone) {
        dispatchIntent(Intent.ListLoaded(category))
    }

    // The empty state takes priority. It needs the end of pagination on append together with zero
    // items, so an empty list shown during loading does not count.
    if (isEndOfPagination && pagingItems.itemCount == 0) {
        item { EmptyList(category, dispatchIntent) }
    } else if (isRefreshError) {
        item { ErrorList(category, dispatchIntent) }
    } else if (loadingState.isLoading(LoadingState.Section.List)) {
        item { ListSkeleton(isGoods) }
    } else {
        if (isGoods) {
            goodsList(category, selectedProductAttribute, selectedProductSortOption, goodsItems, dispatchIntent)
        } else {
            productList(category, selectedProductAttribute, selectedProductSortOption, productItems, dispatchIntent)
        }
        // The append skeleton sits after the last real row while the next page loads.
        if (isAppendLoading) {
            item { ListAppendSkeleton() }
        }
    }
}

/**
 * Builds the goods grid as rows of two cells. The row count rounds up, so for example 5 goods give
 * (5 + 1) / 2 = 3 rows, and the last row has one filled cell.
 */
private fun LazyListScope.goodsList(
    category: Category,
    selectedProductAttribute: ProductAttribute,
    selectedProductSortOption: SortOption,
    goodsItems: LazyPagingItems<GoodsItem>,
    dispatchIntent: (UiIntent) -> Unit,
) {
    // Two goods per row.
    items((goodsItems.itemCount + 1) / 2) { rowIndex ->
        val columnCount = 2
        // Each row shares its width between the cells with 16dp between them. The top padding of
        // 20dp spaces each row from the one above.
        GridRow(
            columnCount,
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            Arrangement.spacedBy(16.dp),
        ) { column ->
            GoodsListItemContent(
                column,
                rowIndex,
                columnCount,
                goodsItems,
                dispatchIntent,
                category,
                selectedProductAttribute,
                selectedProductSortOption,
            )
        }
    }
}

/**
 * One list item per product, each with its own divider and its own more-products sheet.
 */
private fun LazyListScope.productList(
    category: Category,
    selectedProductAttribute: ProductAttribute,
    selectedProductSortOption: SortOption,
    productItems: LazyPagingItems<Product>,
    dispatchIntent: (UiIntent) -> Unit,
) {
    // Reading productItems[index] tells Paging which position is in view, which drives append
    // loads. The `!!` requires a loaded product at every index below itemCount.
    items(productItems.itemCount) { index ->
        val product = productItems[index]!!
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each row has its own sheet state, so opening one product's sheet leaves the others
            // closed.
            val sheetState = rememberHDSBottomSheetState()
            ProductListItem(
                product,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        // The index here is the product's position in the whole paged list, not on
                        // screen, and the click intent carries the current attribute and sort.
                        dispatchIntent(
                            Intent.ProductClick(product, index, category, selectedProductAttribute, selectedProductSortOption)
                        )
                    }
                    .trackImpression(product) {
                        // Impression tracking sends the same context as the click: product,
                        // position, category, attribute and sort option.
                        dispatchIntent(
                            Intent.ProductImpression(product, index, category, selectedProductAttribute, selectedProductSortOption)
                        )
                    }
                    .padding(20.dp),
                {
                    // The tag "product" marks the source of the request. Goods cells send "goods"
                    // for the same intent.
                    dispatchIntent(Intent.MoreProductsClick(product.productId, "product"))
                    // The sheet opens right after the intent is sent. Its content is loaded by
                    // MoreProductsBottomSheet for this productId.
                    sheetState.show()
                },
            )
            // Dividers go between rows only, not after the last loaded row. For example, with 10
            // products, indices 0 through 8 get a divider.
            if (index < productItems.itemCount - 1) {
                Divider(
                    DividerStyle.Thickness.THIN,
                    DividerStyle.Orientation.HORIZONTAL,
                    Modifier.padding(horizontal = 20.dp),
                )
            }
            // The message is resolved here in composition because the onError callback below
            // cannot read resources itself.
            val errorMessage = stringResource(R.string.api_error_retry_later)
            // Sheet events are tagged with the parent product's id and "product", so the intents
            // can be told apart from the goods grid.
            MoreProductsBottomSheet(
                sheetState = sheetState,
                productId = product.productId,
                onGoodsClick = { moreProductsGoods, position ->
                    dispatchIntent(Intent.MoreProductsGoodsClick(moreProductsGoods, position, product.productId, "product"))
                },
                onGoodsImpression = { moreProductsGoods, position ->
                    dispatchIntent(Intent.MoreProductsGoodsImpression(moreProductsGoods, position, product.productId, "product"))
                },
                onError = {
                    dispatchIntent(Intent.ShowToast(errorMessage, ToastType.Leading.Icon(ToastType.IconKind.Error)))
                },
            )
        }
    }
}
