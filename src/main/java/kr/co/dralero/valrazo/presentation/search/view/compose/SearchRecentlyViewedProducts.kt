/*
 * Renders the search screen's recently viewed products section as a header followed by at most
 * three product rows. Each row hosts an inflated view binding that shows the product. Each row
 * forwards user actions as SearchViewModel intents through the callback passed into
 * RecentlyViewedProducts, so the file keeps no state of its own. A click sends a
 * RecentlyProductClickIntent with the product, its row index and the section title. The callback
 * given to rankingClickable sends an ImpressionRecentlyViewedProductIntent with the product id and
 * index. Dividers separate the rows and are left out after the final one.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.theme.MaterialColors
import databinding.ItemProductRecentlyBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.rankingClickable
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import model.Product
import typography.textSize

private const val MAX_VISIBLE_ITEMS = 3 // Maximum number of products to show

@Composable
private fun ProductView(
    modifier: Modifier = Modifier,
    index: Int,
    title: String,
    product: Product,
    isLast: Boolean = false,
    onIntent: (SearchViewModel.Intent) -> Unit
) {
    // Two separate handlers are attached: clickable dispatches the open intent, while the lambda
    // handed to rankingClickable dispatches the impression intent through onProductClicked.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 8.dp, end = 16.dp)
            .clickable { dispatchProductOpen(onIntent, product, index, title) }
            .rankingClickable(product) { onProductClicked(onIntent, product, index) }
    ) {
        // The factory inflates the binding once, and update runs again on each recomposition, so a
        // changed product is rebound into the existing view.
        AndroidViewBinding(
            factory = ItemProductRecentlyBinding::inflate,
            update = { bindProduct(product, this) }
        )

        // if it is not the last item, add a divider to separate the items
        if (!isLast) {
            Divider(
                color = Color(0xFFEBEEF1),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}

private fun onProductClicked(onIntent: (SearchViewModel.Intent) -> Unit, product: Product, index: Int) {
    // A product without an id is reported as id 0, so the intent always receives a non-null Int.
    val id = product.productId ?: 0
    onIntent(SearchViewModel.Intent.ImpressionRecentlyViewedProductIntent(id, index))
}

/**
 * The row index arrives here as sectionType and the section title as logKey, and both are passed
 * through unchanged.
 */
private fun dispatchProductOpen(
    onIntent: (SearchViewModel.Intent) -> Unit,
    product: Product,
    sectionType: Int,
    logKey: String
) {
    onIntent(
        SearchViewModel.Intent.RecentlyProductClickIntent(
            product,
            sectionType,
            logKey
        )
    )
}

/**
 * apply returns the same binding it received, after the product has been set on it.
 */
private fun bindProduct(product: Product, view: ItemProductRecentlyBinding): ItemProductRecentlyBinding {
    return view.apply { setProduct(product) }
}

@Composable
private fun RecentlyViewedProductTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Text(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 8.dp),
            text = title,
            color = MaterialColors.textPrimary(),
            fontSize = textSize(17),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.c()
        )
    }
}

@Composable
fun RecentlyViewedProducts(
    modifier: Modifier = Modifier,
    products: List<Product>,
    dispatchIntent: (intent: SearchViewModel.Intent) -> Unit
) {
    Column(modifier = modifier
        .fillMaxSize()
        .background(Color.White)) {
        // The title is resolved once and reused both as the header text and as the log key for
        // every row's click intent.
        val title = stringResource(R.string.producthistory_title)

        RecentlyViewedProductTitle(title = title)
        // take() keeps list order and never fails on short input: with 5 products only indexes 0
        // to 2 are shown, and with 2 products both are shown.
        val visibleProducts = products.take(MAX_VISIBLE_ITEMS)
        // isLast is checked against visibleProducts rather than products, so with 5 products the
        // row at index 2 gets no divider even though more products exist.
        visibleProducts.forEachIndexed { index, product ->
            ProductView(
                index = index,
                title = title,
                product = product,
                isLast = index == visibleProducts.lastIndex, // if it is the last shown item
                onIntent = dispatchIntent
            )
        }
    }
}

@Preview
@Composable
private fun RecentlyViewedProductsPreview() {
    // The preview passes a no-op dispatcher, so clicks in the preview produce no intents.
    RecentlyViewedProducts(
        products = sampleProducts,
        dispatchIntent = { _ -> }
    )
}

/**
 * Holds three preview products, which equals MAX_VISIBLE_ITEMS, so the preview shows every row and
 * leaves out the divider under the third.
 */
val sampleProducts = listOf(
    Product(
        1,
        "abcd1234",
        "Product A",
        "Brand A",
        "Brand A",
        150,
        4.5,
        0,
        0,
        -1,
        true,
        "",
        "500ml",
        15000,
        10,
        null,
        false,
        true,
        null,
        "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/"
    ),
    Product(
        2,
        "xyz7890",
        "Product B",
        "Brand B",
        "Brand B",
        200,
        4.0,
        2,
        1,
        0,
        false,
        "",
        "1L",
        22000,
        15,
        null,
        false,
        false,
        null,
        "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/"
    ),
    Product(
        3,
        "efgh5678",
        "Product C",
        "Brand C",
        "Brand C",
        50,
        3.8,
        3,
        5,
        2,
        false,
        "",
        "200ml",
        12000,
        5,
        null,
        false,
        true,
        null,
        "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/"
    )
)
