/*
 * Renders a white, vertical list of product rows under a bold heading that is built from a string
 * resource and the given label. AgeRankingProducts formats that heading once and hands it, with
 * each row's zero-based position, to ProductView. ProductView inflates an XML item layout through
 * view binding and turns row clicks and the RankingClickModifier callback into view-model intents
 * sent through the caller's dispatchIntent. No state is held here, so everything shown comes from
 * the parameters. A preview drives the list with three sample products and a dispatcher that does
 * nothing.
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
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.databinding.ItemProductRecentlyBinding
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.RankingClickModifier
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel
import app.product.ProductCardEntity
import app.ui.theme.ThemeColors.textPrimary as titleTextColor
import app.designsystem.extensions.toTextUnit

/**
 * The title is formatted once per composition and passed to every row, so each click intent
 * carries the same string that the heading shows. With an empty list only the heading is drawn.
 * With three products lastIndex is 2, so rows 0 and 1 get a divider and row 2 does not.
 */
@Composable
fun AgeRankingProducts(
    modifier: Modifier = Modifier,
    label: String,
    products: List<ProductCardEntity>,
    dispatchIntent: (SearchRecentlyViewedViewModel.Intent) -> Unit
) {
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        val title = stringResource(
            id = R.string.search_product_age_ranking_products_title, label
        )
        Title(title)
        products.forEachIndexed { index, product ->
            ProductView(
                index = index,
                product = product,
                title = title,
                isLast = index == products.lastIndex,
                dispatchIntent = dispatchIntent
            )
        }
    }
}

/**
 * The index is passed unchanged into both the click intent and the impression intent, so it must
 * match the row's position in the list that AgeRankingProducts iterates.
 */
@Composable
fun ProductView(
    modifier: Modifier = Modifier,
    index: Int,
    product: ProductCardEntity,
    title: String,
    isLast: Boolean = false,
    dispatchIntent: (SearchRecentlyViewedViewModel.Intent) -> Unit
) {
    // Padding is applied before clickable, so the 8dp start strip and the 16dp end strip sit
    // outside the clickable area. The impression intent is sent only from the lambda given to
    // RankingClickModifier, and that code decides when it fires.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 8.dp, end = 16.dp)
            .clickable(
                onClick = {
                    dispatchIntent(
                        SearchRecentlyViewedViewModel.Intent.AgeRankingProductClickIntent(product, index, title)
                    )
                },
            )
            .RankingClickModifier(product) {
                // Products without an id are reported as 0
                dispatchIntent(
                    SearchRecentlyViewedViewModel.Intent.ImpressionAgeRankingProductIntent(
                        product.productId ?: 0, index
                    )
                )
            }
    ) {
        // The layout is inflated on first composition. The update block runs again on
        // recomposition and reassigns the binding's product variable, which keeps a reused view in
        // step with the current product.
        AndroidViewBinding(ItemProductRecentlyBinding::inflate, update = {
            this.product = product
        })

        // Leaving out the divider on the last row keeps the list from ending with a line. Because
        // isLast defaults to false, a ProductView used on its own draws a divider.
        if (!isLast) {
            Divider(
                modifier = Modifier.padding(start = 16.dp),
                color = Color(0xFFEBEEF1),
            )
        }

    }
}

/**
 * The text is padded by 20dp on the start, top and end and by 8dp at the bottom. The size 17 is
 * turned into a TextUnit through the toTextUnit extension.
 */
@Composable
fun Title(label: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                    bottom = 8.dp,
                ),
            color = titleTextColor,
            fontSize = 17.toTextUnit(),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * The empty trailing lambda is the dispatchIntent argument, so clicks and impressions in the
 * preview are discarded.
 */
@Preview
@Composable
fun AgeRankingProductsPreview() {
    AgeRankingProducts(
        label = "\ud14c\uc2a4\ud2b8",
        products = sampleProducts
    ) {

    }
}

/**
 * Holds three entries with distinct productIds 1 to 3 and different label type ids, so the preview
 * shows rows that differ from each other. It is only used by the preview.
 */
private val sampleProducts = listOf(
    ProductCardEntity(
        productId = 1,
        productHash = "abcd1234",
        name = "Product A",
        brandName = "Brand A",
        brandHash = "Brand A",
        reviewCount = 150,
        reviewRating = 4.5,
        labelPrimaryTypeId = 0,
        labelSecondaryTypeId = 0,
        monthlyRankingLabelTypeId = -1,
        isFreeDelivery = true,
        merchantName = "",
        volume = "500ml",
        salePrice = 15000,
        discountRate = 10,
        stepReviewPreviewMediaPath = null,
        isAD = false,
        allowReview = true,
        minAge = null,
        stepReviewThumbMediaPath = "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/"
    ),
    ProductCardEntity(
        productId = 2,
        productHash = "xyz7890",
        name = "Product B",
        brandName = "Brand B",
        brandHash = "Brand B",
        reviewCount = 200,
        reviewRating = 4.0,
        labelPrimaryTypeId = 2,
        labelSecondaryTypeId = 1,
        monthlyRankingLabelTypeId = 0,
        isFreeDelivery = false,
        merchantName = "",
        volume = "1L",
        salePrice = 22000,
        discountRate = 15,
        stepReviewPreviewMediaPath = null,
        isAD = false,
        allowReview = false,
        minAge = null,
        stepReviewThumbMediaPath = "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/"
    ),
    ProductCardEntity(
        productId = 3,
        productHash = "efgh5678",
        name = "Product C",
        brandName = "Brand C",
        brandHash = "Brand C",
        reviewCount = 50,
        reviewRating = 3.8,
        labelPrimaryTypeId = 3,
        labelSecondaryTypeId = 5,
        monthlyRankingLabelTypeId = 2,
        isFreeDelivery = false,
        merchantName = "",
        volume = "200ml",
        salePrice = 12000,
        discountRate = 5,
        stepReviewPreviewMediaPath = null,
        isAD = false,
        allowReview = true,
        minAge = null,
        stepReviewThumbMediaPath = "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/"
    )
)
