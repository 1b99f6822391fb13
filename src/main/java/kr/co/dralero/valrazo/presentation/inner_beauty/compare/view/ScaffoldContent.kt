/*
 * Reads products, key information rows, ingredient lines and scroll requests from ComparePresenter
 * as Compose state, and draws nothing while fewer than two products are known. Item positions are
 * fixed: the products row is item 0, the information rows follow, and the ingredient heading comes
 * right after them. One computed index therefore splits the list into the two tabs. Scrolling
 * reports the tab under the top edge, while a scroll request moves the list to a tab's first item.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compare.model.Brand
import app.compare.model.Category
import app.compare.model.FormItem
import app.compare.model.IngredientLine
import app.compare.model.LineGroup
import app.compare.model.PriceItem
import app.compare.model.CategoryRank
import app.compare.model.ReviewInfo
import app.food.compare.ComparePresenter
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.model.Product

/**
 * The compare list: the products, then the key information rows (first tab), then the ingredient
 * rows (second tab) and a bottom margin. The tab of the section at the top of the list is asked
 * for as the list scrolls; a tab picked on the tab bar scrolls the list to its section.
 */
@Composable
fun ScaffoldContent(
    viewModel: ComparePresenter,
    onPurchaseClick: (Product) -> Unit,
    onProductClick: (Product) -> Unit,
    onBrandClick: (Brand) -> Unit,
    onIngredientClicked: (IngredientLine) -> Unit,
    onTabSelectRequested: (Int) -> Unit,
    onBottomMarginAppeared: () -> Unit,
) {
    // With emptyList as the start value, the first frame returns early at the size check until
    // products arrive.
    val products by viewModel.products.observeAsState(emptyList())
    val productInfos by viewModel.productInfos.observeAsState(emptyList())
    val ingredientLines by viewModel.ingredientLines.observeAsState(emptyList())
    // There is no start value, so this is null until the first request, and the when below then
    // matches neither branch.
    val scrollToTab by viewModel.scrollToTab.observeAsState()

    // Comparison needs at least two products.
    if (products.size < 2) return

    val listState = rememberLazyListState()
    // Items: the products row, the key information rows, then the ingredient section.
    val ingredientSectionStart = 1 + productInfos.size
    // derivedStateOf changes only when the result flips between 0 and 1, not on every scrolled
    // item. Keying remember on the start rebuilds it when the row count changes.
    val visibleTab by remember(ingredientSectionStart) {
        derivedStateOf { if (listState.firstVisibleItemIndex >= ingredientSectionStart) 1 else 0 }
    }

    LaunchedEffect(listState, ingredientSectionStart) {
        // snapshotFlow emits only when the tab differs from the last one. The callback therefore
        // runs once per boundary crossing, plus once each time the effect starts or restarts.
        snapshotFlow { visibleTab }.collect { onTabSelectRequested(it) }
    }
    LaunchedEffect(scrollToTab) {
        // getContentIfNotHandled hands out a request once, so a restart with the same event does
        // not scroll again. Values other than 0 and 1 are ignored.
        when (scrollToTab?.getContentIfNotHandled()) {
            0 -> listState.animateScrollToItem(0)
            1 -> listState.animateScrollToItem(ingredientSectionStart)
        }
    }

    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // Each product gets weight 1, so the columns split the width evenly.
                products.forEach { product ->
                    Column(modifier = Modifier.weight(1f).padding(horizontal = 4.dp)) {
                        Text(
                            text = product.brand.name,
                            modifier = Modifier.clickable { onBrandClick(product.brand) },
                        )
                        Text(
                            text = product.name,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.clickable { onProductClick(product) },
                        )
                        // The buy button appears only for a product whose stats are known.
                        if (product.stats != null) {
                            TextButton(onClick = { onPurchaseClick(product) }) {
                                Text(text = stringResource(R.string.buy_now))
                            }
                        }
                    }
                }
            }
        }
        items(productInfos) { row ->
            CompareRowContent(title = stringResource(row.titleId()), values = row.items.map { it.valueText() })
        }
        item {
            Text(
                text = stringResource(R.string.ingredient_compare),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(16.dp),
            )
        }
        items(ingredientLines) { line ->
            // The sheet reads the selected line, so it is set before the sheet opens.
            Column(
                modifier = Modifier.clickable {
                    viewModel.selectIngredient(line)
                    onIngredientClicked(line)
                }
            ) {
                // take(products.size) keeps no more cells than there are product columns; a null
                // amount shows as empty text.
                CompareRowContent(
                    title = line.name,
                    values = line.comparisons.take(products.size).map { it.amount.orEmpty() },
                )
            }
        }
        item {
            // Runs each time this last item enters composition, including again after it scrolls
            // out of view and back.
            LaunchedEffect(Unit) { onBottomMarginAppeared() }
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

/**
 * A bold title, then one equal-width cell per value, then a divider below the whole block.
 */
@Composable
private fun CompareRowContent(title: String, values: List<String>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = title, fontWeight = FontWeight.Bold)
        Row(modifier = Modifier.fillMaxWidth()) {
            values.forEach { value ->
                Text(text = value, modifier = Modifier.weight(1f).padding(horizontal = 4.dp))
            }
        }
    }
    Divider()
}

/**
 * With no else branch, a new LineGroup subtype makes this when fail to compile until it gets a
 * title.
 */
private fun LineGroup<*>.titleId(): Int = when (this) {
    is LineGroup.BrandLine -> R.string.foodcompare_titlebrand
    is LineGroup.FoodTypeLine -> R.string.foodcompare_titlefoodtype
    is LineGroup.CategoryLine -> R.string.foodcompare_titlecategory
    is LineGroup.RankingLine -> R.string.foodcompare_titleranking
    is LineGroup.RatingsLine -> R.string.foodcompare_titleratings
    is LineGroup.PriceLine -> R.string.foodcompare_titleprice
    is LineGroup.CapacityLine -> R.string.foodcompare_titlecapacity
    is LineGroup.FormLine -> R.string.foodcompare_titleform
    is LineGroup.UsageLine -> R.string.foodcompare_titleusage
}

/**
 * Examples: a PriceItem with discountRate 10 and price 15000 gives "10% 15000", and with no
 * discount just "15000". A ReviewInfo with ratings 4.5 and count 12 gives "4.5 (12)". A
 * CategoryRank without a rank falls back to its name.
 */
@Composable
private fun Any?.valueText(): String = when (this) {
    null -> ""
    is Brand -> name
    is Category -> name
    is FormItem -> name
    is CategoryRank -> rank?.let { stringResource(R.string.foodcompare_valuerank, it) } ?: name
    is ReviewInfo -> "${ratings} (${count})"
    is PriceItem -> listOfNotNull(discountRate?.let { "$it%" }, price?.toString()).joinToString(" ")
    else -> toString()
}
