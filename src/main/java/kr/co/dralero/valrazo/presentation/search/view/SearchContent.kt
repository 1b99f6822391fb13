/*
 * Renders the recently-viewed search screen from the view model's Success state as three list
 * sections built by one shared helper. Each section turns its row events into view-model intents.
 * Section titles are resolved once per composition and also passed along with each click intent,
 * so a click carries the same text the user saw. Impression intents carry only the product id and
 * index.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.product.ProductCardEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel.Intent
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel.ViewState

/**
 * The fragment's list: review drafts, the first three recently viewed products (their title opens
 * the whole history) and the age ranking. Each row reports its impression once and its click to
 * the view model; an empty section is not shown.
 */
@Composable
fun SearchContent(fragment: SearchProductRecentlyViewedFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.state.collectAsState()
    // Any state other than Success returns before anything is drawn, leaving the screen empty.
    // collectAsState recomposes when the state changes, so the list appears once a Success
    // arrives.
    val success = state as? ViewState.Success ?: return

    val draftTitle = stringResource(R.string.search_product_pending_draft_review_title)
    val historyTitle = stringResource(R.string.producthistory_title)
    // The age ranking title is formatted with the state's ageLabel, so it follows whatever label
    // the current Success holds.
    val ageTitle = stringResource(R.string.search_product_age_ranking_products_title, success.ageLabel)

    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // In every section a null productId is sent as 0 in the impression intent, while click
        // intents carry the whole product.
        productSection(
            title = draftTitle,
            products = success.draftReviewProducts,
            onImpression = { product, index ->
                viewModel.dispatchIntent(Intent.ImpressionDraftReviewProduct(product.productId ?: 0, index))
            },
            onClick = { product, index ->
                viewModel.dispatchIntent(Intent.DraftReviewProductClick(product, index, draftTitle))
            }
        )
        // take(3) caps the history rows. With 5 viewed products, only indices 0, 1 and 2 are shown
        // and reported. An empty history still hides the section, title included.
        productSection(
            title = historyTitle,
            products = success.recentlyViewedProducts.take(3),
            onTitleClick = { fragment.launchProductHistory() },
            onImpression = { product, index ->
                viewModel.dispatchIntent(Intent.ImpressionRecentlyViewedProduct(product.productId ?: 0, index))
            },
            onClick = { product, index ->
                viewModel.dispatchIntent(Intent.RecentlyProductClick(product, index, historyTitle))
            }
        )
        productSection(
            title = ageTitle,
            products = success.ageRankingProducts,
            onImpression = { product, index ->
                viewModel.dispatchIntent(Intent.ImpressionAgeRankingProduct(product.productId ?: 0, index))
            },
            onClick = { product, index ->
                viewModel.dispatchIntent(Intent.AgeRankingProductClick(product, index, ageTitle))
            }
        )
    }
}

private fun LazyListScope.productSection(
    title: String,
    products: List<ProductCardEntity>,
    onTitleClick: (() -> Unit)? = null,
    onImpression: (ProductCardEntity, Int) -> Unit,
    onClick: (ProductCardEntity, Int) -> Unit,
) {
    // Returning before any item is added keeps an empty section from showing a lone title.
    if (products.isEmpty()) return
    item {
        // The title is clickable only when onTitleClick is given. clickable comes before padding,
        // so the padded area is part of the touch target.
        Text(
            text = title,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .let { if (onTitleClick != null) it.clickable(onClick = onTitleClick) else it }
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 8.dp)
        )
    }
    // index counts from 0 within this section, not the whole list, and it is what impressions and
    // clicks report. The impression effect runs when a row is composed and again only if its
    // encryptedProductId changes, not on every recomposition.
    itemsIndexed(products) { index, product ->
        LaunchedEffect(product.encryptedProductId) { onImpression(product, index) }
        // Null brand or name parts are dropped before joining, so a missing brand leaves neither a
        // leading space nor the text null.
        Text(
            text = listOfNotNull(product.brandName, product.name).joinToString(" "),
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(product, index) }
                .padding(horizontal = 20.dp, vertical = 12.dp)
        )
    }
}
