/*
 * Shows a bottom sheet listing paged products related to a product or goods id and reports clicks,
 * impressions and load failures to the caller. The composable reads paging data from the view
 * model's UI state and asks the view model to load it through an event once it reaches the end of
 * composition. An empty or failed first load is reported through onError and closes the sheet. A
 * small private helper draws the row separators.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import categorylist.pointGoodsListItem
import app.enums.ViewEnums
import app.shopping.model.SaleGoods
import app.ui.theme.MaterialColors
import designsystem.spacing.Spacing
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.MoreProductsViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet

@Composable
fun MoreProductsBottomSheet(
    sheetState: BottomSheetState,
    viewModel: MoreProductsViewModel = hiltViewModel(),
    productId: Int? = null,
    goodsId: Int? = null,
    onGoodsClick: (SaleGoods, Int) -> Unit,
    onGoodsImpression: (SaleGoods, Int) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Both ids may be given, but at least one is needed; with neither, composition throws
    // IllegalArgumentException.
    require(productId != null || goodsId != null) {
        "productId or goodsId must be provided"
    }

    // Returning here also skips the load event at the bottom, so nothing is requested while the
    // sheet is hidden.
    if (!sheetState.isVisible) return

    val lazyItems = viewModel.uiState.collectAsState().value.pagingData.collectAsLazyPagingItems()
    val loadState = lazyItems.loadState
    val isRefreshError = loadState.refresh is LoadState.Error
    // Counts as empty only when paging says no more pages exist and nothing arrived, so a first
    // load still in progress is not treated as empty.
    val isEmpty = loadState.append.endOfPaginationReached && lazyItems.itemCount == 0

    if (isRefreshError || isEmpty) {
        // Keyed on Unit, so the error is reported and the sheet hidden once for as long as this
        // branch stays in composition.
        LaunchedEffect(Unit) {
            onError(
                if (isRefreshError) (loadState.refresh as LoadState.Error).error
                else IllegalStateException("Empty list")
            )
            sheetState.hide()
        }
        // Returning here also skips the load event below for this composition.
        return
    }

    // While the first page is loading the item count is zero, so no sheet is drawn until data
    // arrives.
    if (lazyItems.itemCount > 0) {
        HDSBottomSheet(
            text = stringResource(id = R.string.goods_option),
            state = sheetState,
            content = {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(bottom = 4.dp)
                    ) {
                        items(lazyItems.itemCount) { index ->
                            Column {
                                // Separators go only between rows: index 0 has none, and index 1
                                // gets one above it.
                                if (index > 0) Divider()

                                // Reading through the paging items index is what lets paging fetch
                                // further pages as the user scrolls near the end.
                                val item = lazyItems[index]!!
                                val modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .clickable { onGoodsClick(item.goods, index); sheetState.hide() }
                                    .trackImpression(key = item.goods) {
                                        // Reports the same index as the click handler, so both
                                        // callbacks use one position scheme.
                                        onGoodsImpression(item.goods, index)
                                    }
                                // The top padding is 0 dp for the first row and 20 dp for every
                                // later row, where the separator sits above it.
                                pointGoodsListItem(
                                    goods = item,
                                    modifier =
                                    modifier.padding(
                                        start = 20.dp,
                                        top = 20.dp.takeIf { index > 0 } ?: 0.dp,
                                        end = 20.dp,
                                        bottom = 20.dp
                                    )
                                )
                            }
                        }

                        if (loadState.append is LoadState.Loading) {
                            item { }
                        } else if (loadState.refresh is LoadState.NotLoading && !loadState.append.endOfPaginationReached) {
                            item { }
                        }
                    }

                    // Fade-out gradient over the bottom edge of the list
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Spacing.SPACING_24.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        MaterialColors.backgroundColor.copy(alpha = 0f),
                                        MaterialColors.backgroundColor
                                    )
                                )
                            )
                    )
                }
            }
        )
    }

    // Keyed on both ids, so a new id sends a fresh load request, and a repeat composition with the
    // same ids does not.
    LaunchedEffect(productId, goodsId) {
        viewModel.onEvent(
            MoreProductsViewModel.Event.ShowMoreProducts(
                productId = productId,
                goodsId = goodsId
            )
        )
    }
}

/**
 * Insets the line by 20 dp on each side, the same horizontal padding each product row uses.
 */
@Composable
private fun Divider() {
    divider.Divider(
        thickness = ViewEnums.Thickness.THIN,
        orientation = ViewEnums.Orientation.HORIZONTAL,
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
