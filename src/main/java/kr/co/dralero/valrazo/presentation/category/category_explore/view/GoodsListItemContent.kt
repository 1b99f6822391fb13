/*
 * Draws one cell of the two-column goods grid built by goodsList. It maps the row and column to a
 * position in the paged goods list and draws that item, or nothing past the end. A filled cell
 * shows a GoodsListItem whose click, impression and more-products actions become intents. Each
 * filled cell also has its own bottom sheet, tagged with the goods' productId and the source
 * "goods".
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import category.explore.model.SortOption
import app.category.model.Category
import category.ProductAttribute
import goodsitem.GoodsItem
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.MoreProductsBottomSheet
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorContract.Intent
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import listitem.GoodsListItem
import mvi.UiIntent
import toast.ToastType

// One cell of a goods grid row; cells past the last item stay empty.
@Composable
internal fun GoodsListItemContent(
    column: Int,
    rowIndex: Int,
    columnCount: Int,
    goodsItems: LazyPagingItems<GoodsItem>,
    dispatchIntent: (UiIntent) -> Unit,
    category: Category,
    selectedProductAttribute: ProductAttribute,
    selectedProductSortOption: SortOption,
) {
    // Row-major position. For example, rowIndex 2, column 1 and columnCount 2 give 1 + 2 * 2 = 5.
    val index = column + rowIndex * columnCount
    // In the last row of an odd-sized list, the second cell has an index equal to itemCount, so it
    // draws nothing and leaves its share of the row blank.
    if (index < goodsItems.itemCount) {
        // Indexing tells Paging this position was viewed, which can trigger the next page load.
        // The `!!` needs the item to be loaded.
        val goodsItem = goodsItems[index]!!
        // Each cell has its own sheet state, so opening one cell's sheet does not open another's.
        val sheetState = rememberHDSBottomSheetState()
        GoodsListItem(
            goodsItem,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    dispatchIntent(
                        Intent.GoodsClick(goodsItem.goods, index, category, selectedProductAttribute, selectedProductSortOption)
                    )
                }
                .trackImpression(goodsItem.goods) {
                    dispatchIntent(
                        Intent.GoodsImpression(goodsItem.goods, index, category, selectedProductAttribute, selectedProductSortOption)
                    )
                },
            {
                // The intent uses the inner goods' productId and the "goods" tag, and the sheet
                // opens right after the intent is sent.
                dispatchIntent(Intent.MoreProductsClick(goodsItem.goods.productId, "goods"))
                sheetState.show()
            },
        )
        // The message is resolved here in composition because the onError callback cannot read
        // resources itself.
        val errorMessage = stringResource(R.string.api_error_retry_later)
        MoreProductsBottomSheet(
            sheetState = sheetState,
            goodsProductId = goodsItem.goods.productId,
            onGoodsClick = { moreProductsGoods, position ->
                dispatchIntent(Intent.MoreProductsGoodsClick(moreProductsGoods, position, goodsItem.goods.productId, "goods"))
            },
            onGoodsImpression = { moreProductsGoods, position ->
                dispatchIntent(Intent.MoreProductsGoodsImpression(moreProductsGoods, position, goodsItem.goods.productId, "goods"))
            },
            onError = {
                dispatchIntent(Intent.ShowToast(errorMessage, ToastType.Leading.Icon(ToastType.IconKind.Error)))
            },
        )
    }
}
