/*
 * Renders a brand-scoped product search from three view-model flows (queryInput, cartCount and
 * searchState) and sends every edit or search back only as intents. Results appear only while
 * searchState is Success, as a paged list whose rows report impressions and clicks with their
 * index. Any other state shows the top bar and search bar alone.
 */
package kr.co.dralero.valrazo.presentation.brand.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.shopping.model.SaleGoods
import category.explore.model.Product
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.brand.view.compose.BrandSearchBar
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.Intent
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.SearchState

/**
 * The brand's product search: a top bar (close, brand name, cart with its count), the search bar
 * and the products found for the last submitted query. The brand id goes to the view model first:
 * it limits every query of this screen to the brand.
 */
@Composable
fun BrandSearchProductScreen(
    viewModel: BrandSearchProductViewModel,
    brandId: Int,
    brandName: String?,
    onCloseClick: () -> Unit,
    onCartClick: () -> Unit,
    onSearch: (uiName: String, query: String) -> Unit,
    onFilterAndSortApplied: (uiName: String) -> Unit,
    onFilterResetClick: () -> Unit,
    onProductImpression: (index: Int, product: Product) -> Unit,
    onProductClick: (index: Int, product: Product) -> Unit,
    onOnSaleGoodsListClick: (product: Product) -> Unit,
    onOnSaleGoodsImpression: (index: Int, goods: SaleGoods, product: Product) -> Unit,
    onOnSaleGoodsClick: (index: Int, goods: SaleGoods, product: Product) -> Unit,
) {
    // Keyed on brandId so it runs once per brand rather than on each recomposition; setCurrentPage
    // goes first so that Start and Initialize already see the brand.
    LaunchedEffect(brandId) {
        viewModel.setCurrentPage(brandId)
        viewModel.dispatchIntent(Intent.Start)
        viewModel.dispatchIntent(Intent.Initialize)
    }
    val query by viewModel.queryInput.collectAsState()
    val cartCount by viewModel.cartCount.collectAsState()
    val searchState by viewModel.searchState.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.close), modifier = Modifier.clickable(onClick = onCloseClick))
            // A null brandName shows an empty title; weight(1f) gives it the width left between
            // the close and cart texts.
            Text(
                text = brandName.orEmpty(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp)
            )
            // The cart label, a space, then the count: the label followed by 3 when
            // cartCount.cartCount is 3.
            Text(
                text = "${stringResource(R.string.cart)} ${cartCount.cartCount}",
                modifier = Modifier.clickable(onClick = onCartClick)
            )
        }
        // The delete control shows only for a non-empty query; clearing sends an empty
        // ChangeSearchQuery, the same path typing takes.
        BrandSearchBar(
            query = query,
            isDeleteVisible = query.isNotEmpty(),
            onValueChange = { viewModel.dispatchIntent(Intent.ChangeSearchQuery(it)) },
            // The search icon: logged here with its ui name. A keyboard submit is logged when its
            // result arrives (the activity's SEARCH_KEY).
            onTextChanged = {
                onSearch(BrandSearchProductActivity.SEARCH_BUTTON_UI_NAME, it)
                viewModel.dispatchIntent(Intent.SearchIconClick(it))
            },
            onSubmit = { viewModel.dispatchIntent(Intent.ImeActionClick(it)) },
            onClear = { viewModel.dispatchIntent(Intent.ChangeSearchQuery("")) },
        )
        (searchState as? SearchState.Success)?.let { success ->
            val products = success.productPagingData.collectAsLazyPagingItems()
            // Rows are built lazily; reading products at an index returns the row and lets paging
            // load further pages as the list nears its end.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // A row whose page has not loaded yet is null and draws nothing until that page
                // arrives.
                items(products.itemCount) { index ->
                    val product = products[index] ?: return@items
                    // Keyed on product.id, so it fires each time the row enters composition; a row
                    // scrolled away and back is reported again.
                    LaunchedEffect(product.id) { onProductImpression(index, product) }
                    // A click reports the same index as the impression.
                    Text(
                        text = "${product.brandName} ${product.name}",
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onProductClick(index, product) }
                            .padding(horizontal = 20.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
