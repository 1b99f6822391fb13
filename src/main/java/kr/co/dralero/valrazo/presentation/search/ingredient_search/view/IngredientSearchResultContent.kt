/*
 * Shows ingredient search results inside IngredientSearchResultActivity. It reads the activity
 * extras to pick one fetch intent, then draws from the view model's state: an optional
 * searched-product header, category and order chips, the paged product list or its error, loading
 * or empty view, the compare bar and a snackbar. Each tap is dispatched to the view model first
 * and then reported through the matching callback. The two-product compare limit is checked here
 * before any add is dispatched.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ingredient2.CompareProductBrief
import app.ingredient2.SearchItem
import app.ingredient2.SearchResultCategory
import app.ingredient2.SearchResultProduct
import app.product.SortOrder
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.Intent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.SnackBarViewState.SnackBarType
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState

/**
 * The ingredient search result screen of IngredientSearchResultActivity: reads the activity's
 * extras once, asks the view model for the search they name, and lists the result products with
 * their category and order choices and the compare bar (at most two products). The callbacks only
 * report what was chosen; the view model keeps the state.
 */
@Composable
fun IngredientSearchResultContent(
    onCompareClick: (List<CompareProductBrief>) -> Unit,
    onAddCompareClick: (CompareProductBrief, Int) -> Unit,
    onRemoveCompareClick: (CompareProductBrief, Int) -> Unit,
    onSearchByAddCompareClick: (CompareProductBrief) -> Unit,
    onCompareButtonClick: (List<CompareProductBrief>) -> Unit,
    onCategoryChange: (SearchResultCategory?) -> Unit,
    onOrderChange: (SortOrder) -> Unit,
    onProductClick: (SearchResultProduct, Int, SearchItem, SearchResultCategory?, SortOrder, String) -> Unit,
    onProductImpression: (SearchResultProduct, Int, SearchItem, SearchResultCategory?, SortOrder, String) -> Unit,
    viewModel: IngredientSearchResultViewModel = hiltViewModel(),
) {
    // A context that is not an Activity yields a null intent; every extra then reads as absent and
    // fetch dispatches nothing.
    val intent = (LocalContext.current as? Activity)?.intent
    // The search bundle wins, then the ingredient, then the product, as the intent factory sets
    // only one of them.
    val fetch = remember(intent) {
        {
            val bundle = intent?.getParcelableExtra<IngredientSearchBundle>(IngredientSearchResultActivity.EXTRA_SEARCH_BUNDLE)
            // Extras default to 0, so an id of 0 is treated as not given.
            val ingredientId = intent?.getIntExtra(IngredientSearchResultActivity.EXTRA_INGREDIENT_ID, 0) ?: 0
            val productId = intent?.getIntExtra(IngredientSearchResultActivity.EXTRA_PRODUCT_ID, 0) ?: 0
            if (bundle != null) {
                viewModel.dispatchIntent(Intent.FetchByIngredients(bundle))
            } else if (ingredientId != 0) {
                val categoryCode = intent?.getStringExtra(IngredientSearchResultActivity.EXTRA_CATEGORY_CODE).orEmpty()
                viewModel.dispatchIntent(Intent.FetchByIngredient(ingredientId, categoryCode))
            } else if (productId != 0) {
                // A sub product id of 0 becomes null, so FetchByProduct receives null rather than
                // 0.
                val subProductId = intent?.getIntExtra(IngredientSearchResultActivity.EXTRA_SUB_PRODUCT_ID, 0)?.takeIf { it != 0 }
                viewModel.dispatchIntent(Intent.FetchByProduct(productId, subProductId))
            }
        }
    }
    // Runs the fetch once per intent; the same lambda is the retry action of the error list, so a
    // retry repeats the first request.
    LaunchedEffect(intent) { fetch() }

    val state by viewModel.stateFlow.collectAsState()
    // Holds the snackbar type and key that the message and the show effect at the bottom read.
    val snackBar by viewModel.ingredientSearchBundleFlow.collectAsState()
    val products = state.productPagingData.collectAsLazyPagingItems()
    // The view model keeps loading on until the list reports that its first page came (or failed).
    val refresh = products.loadState.refresh
    // Checking state.loading means the update is sent only while the view model still reports
    // loading, not on every later refresh change.
    LaunchedEffect(refresh) { if (refresh !is LoadState.Loading && state.loading) viewModel.dispatchIntent(Intent.UpdateLoading(false)) }

    // The compare bar holds at most two distinct products.
    val addCompare: (CompareProductBrief) -> Boolean = { product ->
        when {
            // The duplicate test comes before the count test, so with two products held, adding
            // one of them again shows ALREADY_ADDED rather than MAX_COUNT_REACHED; contains
            // compares by equals.
            state.compareProducts.contains(product) -> {
                viewModel.dispatchIntent(Intent.ShowSnackBar(SnackBarType.ALREADY_ADDED)); false
            }
            state.compareProducts.size >= 2 -> {
                viewModel.dispatchIntent(Intent.ShowSnackBar(SnackBarType.MAX_COUNT_REACHED)); false
            }
            else -> {
                // Only this branch returns true, and callers fire their add callback only on true.
                viewModel.dispatchIntent(Intent.AddCompareProduct(product)); true
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        (state.searchBy as? SearchItem.Product)?.let { by ->
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = by.brandName + " " + by.productName, modifier = Modifier.weight(1f))
                TextButton(onClick = {
                    val product = CompareProductBrief(by.productId, by.productName, by.imageUrl, by.brandName)
                    if (addCompare(product)) onSearchByAddCompareClick(product)
                }) { Text(stringResource(R.string.compare)) }
            }
        }
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            items(state.categories) { category ->
                Text(
                    text = category.chipName,
                    fontWeight = if (category == state.selectedCategory) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .clickable {
                            // The view model changes first, then the callback reports the chosen
                            // category.
                            viewModel.dispatchIntent(Intent.ChangeCategory(category))
                            onCategoryChange(category)
                        }
                        .padding(12.dp),
                )
            }
        }
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            items(state.orders) { order ->
                Text(
                    text = order.displayName,
                    fontWeight = if (order == state.selectedOrder) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .clickable {
                            // Same order as the categories: dispatch the new order, then report
                            // it.
                            viewModel.dispatchIntent(Intent.ChangeOrder(order))
                            onOrderChange(order)
                        }
                        .padding(12.dp),
                )
            }
        }
        when {
            // Order matters: an error hides the list even while loading, and the empty text shows
            // only once loading is off and the pager holds no items.
            state.error -> IngredientSearchResultErrorList(modifier = Modifier.fillMaxSize(), onRetry = fetch)
            state.loading -> IngredientSearchResultLoading(modifier = Modifier.fillMaxSize())
            products.itemCount == 0 -> Text(stringResource(R.string.empty_search_result), modifier = Modifier.padding(16.dp))
            else -> LazyColumn(modifier = Modifier.weight(1f)) {
                // Indexes the paged items directly; a null placeholder draws an empty slot for
                // that index.
                items(products.itemCount) { index ->
                    val product = products[index] ?: return@items
                    // Keyed on the product id, the impression fires when the row enters
                    // composition; a row scrolled out and back in enters again and reports again.
                    LaunchedEffect(product.id) {
                        onProductImpression(product, index, state.searchBy, state.selectedCategory, state.selectedOrder, state.query)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onProductClick(product, index, state.searchBy, state.selectedCategory, state.selectedOrder, state.query)
                            }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = product.brandName)
                            Text(text = product.name, fontWeight = FontWeight.Bold)
                        }
                        TextButton(onClick = {
                            val compareProduct = CompareProductBrief(product.id, product.name, product.imageUrl, product.brandName)
                            if (addCompare(compareProduct)) onAddCompareClick(compareProduct, index)
                        }) { Text(stringResource(R.string.compare)) }
                    }
                }
            }
        }
        // The compare bar is composed only while at least one product is held.
        if (state.compareProducts.isNotEmpty()) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                state.compareProducts.forEachIndexed { index, product ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = product.brandName + " " + product.name, modifier = Modifier.weight(1f))
                        TextButton(onClick = {
                            viewModel.dispatchIntent(Intent.RemoveCompareProduct(product))
                            onRemoveCompareClick(product, index)
                        }) { Text("X") }
                    }
                }
                // With fewer than two products the button only shows the AT_LEAST_TWO snackbar;
                // with two, both compare callbacks receive the same list. The label counts them,
                // for example (1/2) with one product.
                Button(modifier = Modifier.fillMaxWidth(), onClick = {
                    val compareProducts = state.compareProducts
                    if (compareProducts.size > 1) {
                        onCompareButtonClick(compareProducts)
                        onCompareClick(compareProducts)
                    } else {
                        viewModel.dispatchIntent(Intent.ShowSnackBar(SnackBarType.AT_LEAST_TWO))
                    }
                }) { Text(stringResource(R.string.compare) + " (${state.compareProducts.size}/2)") }
            }
        }
    }

    val snackBarState = rememberHDSSnackBarState()
    val coroutineScope = rememberCoroutineScope()
    // NONE maps to an empty message, which the effect below never shows.
    val message = when (snackBar.type) {
        SnackBarType.ALREADY_ADDED -> stringResource(R.string.compare_ingredient_already_added)
        SnackBarType.MAX_COUNT_REACHED -> stringResource(R.string.compare_ingredient_max_count_reached)
        SnackBarType.AT_LEAST_TWO -> stringResource(R.string.compare_ingredient_at_least_two)
        SnackBarType.NONE -> ""
    }
    HDSSnackBar(text = message, state = snackBarState)
    // Keyed on snackBar.key rather than the type, so the same type posted twice with new keys
    // shows twice.
    LaunchedEffect(snackBar.key) {
        if (message.isNotBlank()) snackBarState.show(coroutineScope)
    }
}
