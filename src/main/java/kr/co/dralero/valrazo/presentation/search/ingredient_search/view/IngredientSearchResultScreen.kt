/*
 * Renders the ingredient search result screen. The entry composable turns its navigation arguments
 * into one search intent for the view model, then places a top bar above a stateless result body
 * that collects the view model's state flow. The body sends user actions onward as view-model
 * intents or as caller callbacks. Before anything goes out, it applies the compare rules: no
 * duplicate, at most two products, and at least two to start a comparison. Snack bar messages
 * travel through a separate state that maps a type to an icon and text, shown once per key. The
 * error and loading layers are stacked above the list in one Box, so later children draw on top.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import appbar.HDSTopAppBar
import appbar.TopAppBarContent
import button.ScrollToTopButton
import app.ui.theme.ThemeColors.background as Background
import icon.HDSIcons
import ingredientresult.CategoryFilter
import ingredientresult.CompareProduct
import ingredientresult.IngredientCondition
import app.ingredient2.SearchResultProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchCountUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.IngredientSearchCountSource
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.IngredientSearchViewState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.SearchIntent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.SearchSnackBarState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.SearchSnackBarState.SnackBarType
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import app.product.SortOrder

/**
 * The preview puts the environment into inspection mode and supplies a count view model built on
 * the Fake count source through the composition local, so the screen's children can read a count
 * view model that was not injected.
 */
@Preview
@Composable
fun IngredientSearchResultScreenPreview() {
    CompositionLocalProvider(
        LocalInspectionMode provides true,
        LocalIngredientSearchResultCountViewModel provides IngredientSearchResultCountViewModel(
            GetIngredientSearchCountUseCase(IngredientSearchCountSource.Fake)
        )
    ) {
        // With ingredientId = 1 and every other argument zero, empty or null, fetch takes the
        // SearchByIngredient branch, and productId 0 becomes null.
        IngredientSearchResultScreen(
            ingredientId = 1,
            productId = 0,
            ingredientGroupId = 0,
            categoryCode = "",
            ingredientSearchBundle = null
        )
    }
}

/**
 * This entry screen only decides which search to request and wires the intents. Navigation,
 * analytics-style click and impression callbacks, and compare navigation are passed through
 * untouched to IngredientSearchResult.
 */
@Composable
fun IngredientSearchResultScreen(
    ingredientId: Int,
    productId: Int,
    ingredientGroupId: Int,
    categoryCode: String,
    ingredientSearchBundle: IngredientSearchBundle?,
    modifier: Modifier = Modifier,
    viewModel: IngredientSearchResultViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onListScroll: (Int, Int?) -> Unit = { _, _ -> },
    onCompareStart: (List<CompareProduct>) -> Unit = {},
    onCompareAddAt: (CompareProduct, Int) -> Unit = { _, _ -> },
    onCompareAdd: (CompareProduct) -> Unit = {},
    onCompareBarProductClick: (CompareProduct, Int) -> Unit = { _, _ -> },
    onCompareBarExpand: () -> Unit = {},
    onCompareBarCollapse: () -> Unit = {},
    onNavigateToCompare: (List<CompareProduct>) -> Unit = {},
    onCompareGuideClick: () -> Unit = {},
    onProductClick: (SearchResultProduct, Int, IngredientCondition, CategoryFilter?, SortOrder, String) -> Unit = { _, _, _, _, _, _ -> },
    onProductImpression: (SearchResultProduct, Int, IngredientCondition, CategoryFilter?, SortOrder, String) -> Unit = { _, _, _, _, _, _ -> },
    onCategoryTabClick: (Int) -> Unit = {},
    onCategoryTabImpression: (Int) -> Unit = {},
    onFilterButtonClick: () -> Unit = {},
    onCategoryFilterClick: (CategoryFilter?) -> Unit = {},
    onOrderButtonClick: () -> Unit = {},
    onOrderClick: (SortOrder) -> Unit = {},
    onSearchTextClick: (String) -> Unit = {},
    onKeywordClick: (String) -> Unit = {},
) {
    // Picks the search request from whichever entry argument is set
    val fetch = remember(ingredientId, productId, ingredientGroupId, categoryCode, ingredientSearchBundle, viewModel) {
        {
            // Zero means "not given". A group id takes precedence over an ingredient id, and an
            // ingredient id takes precedence over the bundle. Example: ingredientGroupId = 5 and
            // ingredientId = 3 send SearchByGroup(5, categoryCode), and the ingredient id is
            // ignored. When all ids are zero and the bundle is null, no intent is sent and the
            // view model's current state stays as it is.
            if (ingredientGroupId != 0) {
                viewModel.submitIntent(SearchIntent.SearchByGroup(ingredientGroupId, categoryCode))
            } else if (ingredientId != 0) {
                // takeIf turns productId 0 into null, so the intent carries a product only when a
                // non-zero id was passed.
                viewModel.submitIntent(SearchIntent.SearchByIngredient(ingredientId, productId.takeIf { it != 0 }))
            } else if (ingredientSearchBundle != null) {
                viewModel.submitIntent(SearchIntent.SearchByBundle(ingredientSearchBundle))
            }
        }
    }
    // Runs fetch on the first composition and again whenever any entry argument changes. A plain
    // recomposition with the same arguments does not search again.
    LaunchedEffect(ingredientId, productId, ingredientGroupId, categoryCode, ingredientSearchBundle) {
        fetch()
    }
    // The column holds only the top bar and the body. The snack bar is composed after it, as a
    // sibling in the caller's layout.
    Column(modifier = modifier.fillMaxSize().background(Background)) {
        HDSTopAppBar(
            Modifier.fillMaxWidth().wrapContentWidth(),
            TopAppBarContent.Action.Back(onClick = { onBackClick() }),
            TopAppBarContent.Action.Close(onClick = { onCloseClick() }),
            TopAppBarContent.Title.Text(stringResource(R.string.ingredient_search_result_title))
        )
        // fetch is also the retry handler, so a retry resends exactly the intent chosen from the
        // entry arguments.
        IngredientSearchResult(
            uiStateFlow = viewModel.uiState,
            modifier = Modifier.fillMaxSize(),
            onRetry = fetch,
            onFilterClick = onFilterClick,
            onCategoryFilterSelect = { viewModel.submitIntent(SearchIntent.SelectCategoryFilter(it)) },
            onOrderSelect = { order -> viewModel.submitIntent(SearchIntent.ChangeOrder(order)) },
            onTextSubmit = { text -> viewModel.submitIntent(SearchIntent.ChangeText(text)) },
            onTooltipClose = { viewModel.submitIntent(SearchIntent.SetTooltipVisible(false)) },
            onListScroll = onListScroll,
            onCompareProductAdd = { product -> viewModel.submitIntent(SearchIntent.AddCompareProduct(product)) },
            onCompareAlreadyAdded = { viewModel.submitIntent(SearchIntent.ShowSnackBar(SnackBarType.ALREADY_ADDED)) },
            onCompareMaxCountReached = { viewModel.submitIntent(SearchIntent.ShowSnackBar(SnackBarType.MAX_COUNT_REACHED)) },
            onCompareAtLeastTwo = { viewModel.submitIntent(SearchIntent.ShowSnackBar(SnackBarType.AT_LEAST_TWO)) },
            onCompareBarToggle = { viewModel.submitIntent(SearchIntent.ToggleCompareBar) },
            onCompareBarClear = { viewModel.submitIntent(SearchIntent.ClearCompareProducts) },
            onCompareProductRemove = { product -> viewModel.submitIntent(SearchIntent.RemoveCompareProduct(product)) },
            onCompareStart = onCompareStart,
            onCompareAddAt = onCompareAddAt,
            onCompareAdd = onCompareAdd,
            onCompareBarProductClick = onCompareBarProductClick,
            onCompareBarExpand = onCompareBarExpand,
            onCompareBarCollapse = onCompareBarCollapse,
            onNavigateToCompare = onNavigateToCompare,
            onCompareGuideClick = onCompareGuideClick,
            onProductClick = onProductClick,
            onProductImpression = onProductImpression,
            onCategoryTabClick = onCategoryTabClick,
            onCategoryTabImpression = onCategoryTabImpression,
            onFilterButtonClick = onFilterButtonClick,
            onCategoryFilterClick = onCategoryFilterClick,
            onOrderButtonClick = onOrderButtonClick,
            onOrderClick = onOrderClick,
            onSearchTextClick = onSearchTextClick,
            onKeywordClick = onKeywordClick
        )
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so snack
    // bar state changes made while the screen is stopped are seen when it restarts.
    val snackBarState by viewModel.snackBarState.collectAsStateWithLifecycle()
    IngredientSearchResultSnackBar(snackBarState)
}

/**
 * Shows the compare-rule snack bar. The text and icon are mapped on every recomposition, but they
 * are pushed into the bar and shown only when the state's key changes.
 */
@Composable
fun IngredientSearchResultSnackBar(
    snackBarState: SearchSnackBarState
) {
    val coroutineScope = rememberCoroutineScope()
    val hdsSnackBarState = rememberSnackBarState()
    // Holds the icon and text last given to the bar, starting with no icon and empty text. Only
    // the effect below writes it, so the bar keeps its previous message until a new non-blank one
    // arrives.
    val snackBarMessage = remember {
        mutableStateOf(Pair<HDSIcons.Leading, String>(HDSIcons.Leading.None, ""))
    }
    HDSSnackBar(
        text = snackBarMessage.value.second,
        state = hdsSnackBarState,
        icon = snackBarMessage.value.first
    )
    // Each of the three compare types maps to an info icon and its string resource. Every other
    // type maps to no icon and empty text, which the effect treats as nothing to show.
    val (icon, message) = when (snackBarState.type) {
        SnackBarType.ALREADY_ADDED -> {
            HDSIcons.Leading.Symbol(HDSIcons.Kind.Info) to stringResource(R.string.compare_ingredient_already_added)
        }

        SnackBarType.MAX_COUNT_REACHED -> {
            HDSIcons.Leading.Symbol(HDSIcons.Kind.Info) to stringResource(R.string.compare_ingredient_max_count_reached)
        }

        SnackBarType.AT_LEAST_TWO -> {
            HDSIcons.Leading.Symbol(HDSIcons.Kind.Info) to stringResource(R.string.compare_ingredient_at_least_two)
        }

        else -> HDSIcons.Leading.None to ""
    }
    // The effect is keyed on key rather than type. A new key with the same type, such as two
    // ALREADY_ADDED events in a row, shows the bar again, while recomposing with an unchanged key
    // does not.
    LaunchedEffect(snackBarState.key) {
        if (message.isNotBlank()) {
            // The message is stored before show is called, so the bar opens with the new text
            // rather than the previous one.
            snackBarMessage.value = Pair(icon, message)
            // show receives the scope remembered by this composable, not the effect's own
            // coroutine.
            hdsSnackBarState.show(coroutineScope)
        }
    }
}

/**
 * The error flag alone makes the error layer cover the list and offer retry, which is a no-op
 * here.
 */
@Preview
@Composable
fun IngredientSearchResultErrorPreview() {
    IngredientSearchResult(
        uiStateFlow = MutableStateFlow(IngredientSearchViewState(error = true))
    )
}

/**
 * The loading flag alone makes the spinner overlay cover the list.
 */
@Preview
@Composable
fun IngredientSearchResultLoadingPreview() {
    IngredientSearchResult(
        uiStateFlow = MutableStateFlow(IngredientSearchViewState(loading = true))
    )
}

/**
 * Previews the default state, with the count view model supplied the same way as in the
 * full-screen preview.
 */
@Preview
@Composable
fun IngredientSearchResultPreview() {
    CompositionLocalProvider(
        LocalInspectionMode provides true,
        LocalIngredientSearchResultCountViewModel provides IngredientSearchResultCountViewModel(
            GetIngredientSearchCountUseCase(IngredientSearchCountSource.Fake)
        )
    ) {
        IngredientSearchResult(
            uiStateFlow = MutableStateFlow(IngredientSearchViewState())
        )
    }
}

/**
 * This stateless result body takes its state as a flow and owns only the list scroll state.
 * Product click and impression callbacks get the current condition, category filter, order and
 * keyword from state appended to the product and index.
 */
@Composable
fun IngredientSearchResult(
    uiStateFlow: StateFlow<IngredientSearchViewState>,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onCategoryFilterSelect: (CategoryFilter?) -> Unit = {},
    onOrderSelect: (SortOrder) -> Unit = {},
    onTextSubmit: (String) -> Unit = {},
    onTooltipClose: () -> Unit = {},
    onListScroll: (Int, Int?) -> Unit = { _, _ -> },
    onCompareProductAdd: (CompareProduct) -> Unit = {},
    onCompareAlreadyAdded: () -> Unit = {},
    onCompareMaxCountReached: () -> Unit = {},
    onCompareAtLeastTwo: () -> Unit = {},
    onCompareBarToggle: () -> Unit = {},
    onCompareBarClear: () -> Unit = {},
    onCompareProductRemove: (CompareProduct) -> Unit = {},
    onCompareStart: (List<CompareProduct>) -> Unit = {},
    onCompareAddAt: (CompareProduct, Int) -> Unit = { _, _ -> },
    onCompareAdd: (CompareProduct) -> Unit = {},
    onCompareBarProductClick: (CompareProduct, Int) -> Unit = { _, _ -> },
    onCompareBarExpand: () -> Unit = {},
    onCompareBarCollapse: () -> Unit = {},
    onNavigateToCompare: (List<CompareProduct>) -> Unit = {},
    onCompareGuideClick: () -> Unit = {},
    onProductClick: (SearchResultProduct, Int, IngredientCondition, CategoryFilter?, SortOrder, String) -> Unit = { _, _, _, _, _, _ -> },
    onProductImpression: (SearchResultProduct, Int, IngredientCondition, CategoryFilter?, SortOrder, String) -> Unit = { _, _, _, _, _, _ -> },
    onCategoryTabClick: (Int) -> Unit = {},
    onCategoryTabImpression: (Int) -> Unit = {},
    onFilterButtonClick: () -> Unit = {},
    onCategoryFilterClick: (CategoryFilter?) -> Unit = {},
    onOrderButtonClick: () -> Unit = {},
    onOrderClick: (SortOrder) -> Unit = {},
    onSearchTextClick: (String) -> Unit = {},
    onKeywordClick: (String) -> Unit = {},
) {
    // state is a delegated local, so the lambdas below read its value when they are invoked, not
    // the value from when they were created.
    val state by uiStateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // One list state is shared by the list, the scroll-to-top button and the focus-clearing
    // effect.
    val listState = rememberLazyListState()
    Box(modifier = modifier) {
        IngredientSearchResultList(
            state,
            listState,
            Modifier.fillMaxSize(),
            onFilterClick,
            onCategoryFilterSelect,
            onOrderSelect,
            onTextSubmit,
            onTooltipClose,
            onListScroll,
            { product, index ->
                // At most two products can be compared at once
                if (state.compareProducts.contains(product)) {
                    // The duplicate check comes first. Example: with compareProducts = [A, B],
                    // adding A reports already-added, while adding C reports max-count-reached.
                    // contains compares products by equality.
                    onCompareAlreadyAdded()
                } else if (state.compareProducts.size >= 2) {
                    onCompareMaxCountReached()
                } else {
                    // A null index means the product was added without a position and goes to
                    // onCompareAdd. Otherwise the index goes to onCompareAddAt.
                    if (index == null) {
                        onCompareAdd(product)
                    } else {
                        onCompareAddAt(product, index)
                    }
                    // Only accepted adds reach this line. The caller's callback runs before the
                    // AddCompareProduct intent is submitted.
                    onCompareProductAdd(product)
                }
            },
            onCompareGuideClick,
            { product, index ->
                onProductClick(product, index, state.ingredientCondition, state.categoryFilter, state.order, state.keyword)
            },
            { product, index ->
                onProductImpression(product, index, state.ingredientCondition, state.categoryFilter, state.order, state.keyword)
            },
            onCategoryTabClick,
            onCategoryTabImpression,
            onFilterButtonClick,
            onCategoryFilterClick,
            onOrderButtonClick,
            onOrderClick,
            onSearchTextClick,
            onKeywordClick
        )
        // This overlay is pinned to the bottom end and stacks the scroll-to-top button above the
        // compare bar, both aligned right.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            // canScrollBackward is observable, so the button appears as soon as the list leaves
            // the top and disappears again when it returns there.
            if (listState.canScrollBackward) {
                ScrollToTopButton(
                    Modifier.padding(end = 16.dp, bottom = 10.dp),
                    {
                        // animateScrollToItem is a suspend function, so it runs in the remembered
                        // scope, which is cancelled when this body leaves the composition.
                        coroutineScope.launch {
                            listState.animateScrollToItem(0)
                        }
                    }
                )
            }
            // The compare bar's toggle, clear and remove actions become view-model intents. Its
            // start action is checked in the lambda below.
            CompareProductBottomBar(
                state.isCompareBarExpanded,
                state.compareProducts,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                onCompareBarToggle,
                onCompareBarClear,
                onCompareProductRemove,
                { products ->
                    if (products.size > 1) {
                        // A comparison needs more than one product. Zero or one shows the
                        // at-least-two snack bar instead. Navigation is requested before
                        // onCompareStart is called.
                        onNavigateToCompare(products)
                        onCompareStart(products)
                    } else {
                        onCompareAtLeastTwo()
                    }
                },
                onCompareBarProductClick,
                onCompareBarExpand,
                onCompareBarCollapse
            )
        }
        val focusManager = LocalFocusManager.current
        // These two derived values change with every scroll step, so the effect below restarts
        // even on pixel-level offset changes within the same item.
        val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
        val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
        // Drop focus whenever the list scrolls
        LaunchedEffect(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
            // The effect also runs once with the initial position, so focus is cleared when the
            // body first appears.
            focusManager.clearFocus()
        }
        if (state.error) {
            // The error layer has an opaque background and an empty clickable, which together hide
            // the list and absorb taps that would otherwise reach it.
            IngredientSearchResultError(
                Modifier.fillMaxSize().background(Background).clickable { },
                onRetry
            )
        }
        // Declared last, the loading overlay draws above both the list and the error layer. It
        // appears at once because its enter transition is None, and it fades out when loading
        // ends.
        AnimatedVisibility(
            visible = state.loading,
            modifier = Modifier.fillMaxSize(),
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
