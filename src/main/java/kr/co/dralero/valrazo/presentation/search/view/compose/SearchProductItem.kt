/*
 * Draws a product row and, below it, a sideways list of recommendations from a shared UiState,
 * shown only when that state targets this row's product. Impressions flow out through onImpression
 * for the product and through onIntent ShowProduct for each recommendation drawn. Clicks go to
 * onClick or to onIntent ClickProduct. While a finger is on the recommendation row,
 * onDisallowIntercept is told to hold off the outer list. The product name is bolded wherever
 * highlightRegexp matches.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks
import app.product.ProductCardEntity
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel

/**
 * One row of the product search result: the product with the query's matches in bold, and under
 * it the recommendations the row was given, unless they were dismissed ([enabled] false).
 */
@Composable
fun SearchProductItem(
    product: ProductCardEntity,
    point: Int,
    showDivider: Boolean,
    state: RecentlyViewedRecommendProductViewModel.UiState,
    highlightRegexp: String?,
    enabled: Boolean,
    onClick: () -> Unit,
    onIntent: (RecentlyViewedRecommendProductViewModel.Intent) -> Unit,
    onDisallowIntercept: (Boolean) -> Unit,
    onImpression: () -> Unit,
) {
    // Keyed on the product, so a different product composed in the same slot reports its
    // impression again.
    LaunchedEffect(product) { onImpression() }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 16.dp),
        ) {
            imageWithStateCallbacks(model = product.imageUrl, modifier = Modifier.size(80.dp))
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = product.brandName.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Remembered on name and pattern, so the regex is rebuilt only when one of them
                // changes.
                Text(
                    text = remember(product.name, highlightRegexp) { highlight(product.name, highlightRegexp) },
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(text = "★ ${product.avgRatings} (${product.reviewCount})")
                // Points are shown only when positive, for example 150 as "150P"; zero or less
                // hides the line.
                if (point > 0) {
                    Text(text = "${point}P")
                }
            }
        }
        // The recommendations need every condition: not dismissed, a target id in the state, that
        // id equal to this product's, and at least one product. A null target never matches.
        if (enabled && state.productId != null && state.productId == product.productId && state.products.isNotEmpty()) {
            Text(text = state.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 20.dp))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .pointerInput(Unit) {
                        // The row scrolls sideways inside the vertical list, which must not take
                        // the gesture while it lasts.
                        awaitEachGesture {
                            // requireUnconsumed false lets the press be seen even when an item's
                            // clickable has already taken the down event.
                            awaitFirstDown(requireUnconsumed = false)
                            onDisallowIntercept(true)
                            waitForUpOrCancellation()
                            // Sent on both a lift and a cancel, so the outer list gets the gesture
                            // back either way.
                            onDisallowIntercept(false)
                        }
                    },
            ) {
                // ShowProduct is sent with the item's position each time the item enters
                // composition, so scrolling it out and back sends it again.
                itemsIndexed(state.products) { index, item ->
                    LaunchedEffect(item) {
                        onIntent(RecentlyViewedRecommendProductViewModel.Intent.ShowProduct(index, item))
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .width(120.dp)
                            .clickable {
                                onIntent(RecentlyViewedRecommendProductViewModel.Intent.ClickProduct(index, item))
                            },
                    ) {
                        // The image comes from the product when there is one, and from the goods
                        // otherwise.
                        imageWithStateCallbacks(
                            model = item.product?.imageUrl ?: item.goods?.imageUrl,
                            modifier = Modifier.size(120.dp),
                        )
                        // Brand and name each prefer the product and fall back to the goods or to
                        // empty text. For example, no product with goods brand "B" and name "N"
                        // gives "B N".
                        Text(
                            text = "${item.product?.brand?.name ?: item.goods?.brand?.name.orEmpty()} " +
                                (item.product?.name ?: item.goods?.name.orEmpty()),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
        // The caller decides per row whether a divider follows.
        if (showDivider) {
            Divider()
        }
    }
}

/**
 * Appends the whole text, then bolds each range the pattern matches; for "Vita C Serum" and
 * "Serum" the span runs from 7 to 12. The pattern is used as a regular expression, so a pattern
 * that does not compile throws from the Regex constructor.
 */
private fun highlight(text: String, highlightRegexp: String?): AnnotatedString = buildAnnotatedString {
    append(text)
    if (!highlightRegexp.isNullOrEmpty()) {
        Regex(highlightRegexp).findAll(text).forEach { match ->
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), match.range.first, match.range.last + 1)
        }
    }
}
