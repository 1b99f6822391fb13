/*
 * Renders the ranking home screen as one lazily built scrolling column whose rows come from the
 * view state's selected shortcut. RankingContents picks a nested scroll connection, disables user
 * scrolling while the selected shortcut's data loads, and delegates row building to
 * buildRankingList. That builder emits rows in a fixed order: the shortcut row, the theme,
 * category and attribute rows, and finally either a loading placeholder or the ranking section.
 * Theme, category and attribute callbacks are wrapped so that the currently selected shortcut is
 * prepended before reaching the caller's handlers.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import app.model2.ItemInfo
import app.model2.RankingCategory
import app.model2.RankingShortcut
import app.model2.RankingTheme
import app.product4.RankingDetail
import app.ui.theme.ThemeColors as AppColors

import kr.co.dralero.valrazo.presentation.home.view.NestedScrollRelay
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component.rankingSection
import kr.co.dralero.valrazo.presentation.view.NestedComposeView

/**
 * The caller owns lazyListState, so scroll position survives recomposition and can be driven from
 * outside. onScrollInProgressChanged is handed both to the scroll relay and to the rows built
 * below.
 */
@Composable
fun RankingContents(
    view: NestedComposeView?,
    viewState: RankingViewModel.RankingViewState,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    onShortcutClick: (RankingShortcut) -> Unit,
    onThemeChange: (RankingShortcut, ItemInfo, RankingTheme) -> Unit,
    onCategoryChange: (RankingShortcut, ItemInfo, RankingCategory) -> Unit,
    onAttributeChange: (RankingShortcut, ItemInfo, RankingCategory, RankingCategory.Attribute) -> Unit,
    onBannerClick: () -> Unit,
    onSearchProductClick: () -> Unit,
    onBrandClick: (RankingShortcut, RankingDetail) -> Unit,
    onBrandSearchClick: (RankingShortcut, RankingDetail.RankingBrand) -> Unit,
    onProductClick: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    sendProductImpressionEvent: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    onGloballyPositioned: (sectionKey: String, coordinates: LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    // Inside a hosting view, nested scroll is relayed to it; otherwise the platform interop connection is used.
    val nestedScrollConnection =
        view?.let {
            // remember has no keys, so the relay built in the first composition is reused on every
            // recomposition at this position, along with the lambda it captured then.
            remember {
                NestedScrollRelay(
                    nestedView = it,
                    nestedScrollChange = { isScrolling -> onScrollInProgressChanged(isScrolling) },
                )
            }
        } ?: rememberNestedScrollInteropConnection()

    // Modifier order matters: the background is applied first, then nestedScroll, so the column's
    // scroll deltas pass through the chosen connection.
    val contentModifier = modifier
        .background(AppColors.background())
        .nestedScroll(nestedScrollConnection)

    // Adds 48dp of empty space after the last row, so the end of the list can scroll clear of the
    // bottom edge.
    val contentPadding = PaddingValues(bottom = 48.dp)

    // If selected data is loading, this gives false and scrolling is locked. If it is not loading,
    // this gives true. If no data matches the selected shortcut, the null falls through to true.
    val userScrollEnabled = viewState.findSelectedShortcutData()?.loading?.not() ?: true

    LazyColumn(
        modifier = contentModifier,
        state = lazyListState,
        contentPadding = contentPadding,
        userScrollEnabled = userScrollEnabled,
    ) {
        buildRankingList(
            viewState = viewState,
            onGloballyPositioned = onGloballyPositioned,
            onScrollInProgressChanged = onScrollInProgressChanged,
            onBannerClick = onBannerClick,
            onSearchProductClick = onSearchProductClick,
            onBrandClick = onBrandClick,
            onBrandSearchClick = onBrandSearchClick,
            onProductClick = onProductClick,
            sendProductImpressionEvent = sendProductImpressionEvent,
            onShortcutClick = onShortcutClick,
            onThemeChange = onThemeChange,
            onCategoryChange = onCategoryChange,
            onAttributeChange = onAttributeChange,
        )
    }
}

/**
 * Rows are emitted in a fixed order, so that order is also their index in lazyListState.
 */
private fun LazyListScope.buildRankingList(
    viewState: RankingViewModel.RankingViewState,
    onGloballyPositioned: (sectionKey: String, coordinates: LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
    onBannerClick: () -> Unit,
    onSearchProductClick: () -> Unit,
    onBrandClick: (RankingShortcut, RankingDetail) -> Unit,
    onBrandSearchClick: (RankingShortcut, RankingDetail.RankingBrand) -> Unit,
    onProductClick: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    sendProductImpressionEvent: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    onShortcutClick: (RankingShortcut) -> Unit,
    onThemeChange: (RankingShortcut, ItemInfo, RankingTheme) -> Unit,
    onCategoryChange: (RankingShortcut, ItemInfo, RankingCategory) -> Unit,
    onAttributeChange: (RankingShortcut, ItemInfo, RankingCategory, RankingCategory.Attribute) -> Unit,
) {
    // The shortcut row is emitted on every build, even when no shortcut data is found.
    item {
        RankingShortcuts(
            shortcuts = viewState.shortcuts,
            selectedShortcut = viewState.selectedShortcut,
            onClick = onShortcutClick,
            onGloballyPositioned = onGloballyPositioned,
            onScrollInProgressChanged = onScrollInProgressChanged,
        )
    }

    // Looked up once per build and shared by every section below, so all of them see the same
    // snapshot.
    val selectedShortcutData = viewState.findSelectedShortcutData()

    rankingThemes(
        item = selectedShortcutData?.rankingType,
        onThemeChange = { rankingType, item ->
            viewState.selectedShortcut?.let {
                // If selectedShortcut is null the theme change is dropped and the caller's handler
                // is not called. The category and attribute wrappers below behave the same way.
                onThemeChange(it, rankingType, item)
            }
        },
        onGloballyPositioned = onGloballyPositioned,
        onScrollInProgressChanged = onScrollInProgressChanged,
    )

    rankingCategories(
        rankingType = selectedShortcutData?.rankingType,
        onCategoryChange = { rankingType, item ->
            viewState.selectedShortcut?.let {
                onCategoryChange(it, rankingType, item)
            }
        },
        onGloballyPositioned = onGloballyPositioned,
        onScrollInProgressChanged = onScrollInProgressChanged,
    )

    addRankingAttributes(
        info = selectedShortcutData?.rankingType,
        onAttributeChange = { rankingType, category, attribute ->
            viewState.selectedShortcut?.let {
                onAttributeChange(it, rankingType, category, attribute)
            }
        },
    )

    // The placeholder replaces the ranking section only when data exists and is loading. Null data
    // still goes to rankingSection, with selectedShortcutData passed as null.
    if (selectedShortcutData != null && selectedShortcutData.loading) {
        item { loadingPlaceholder() }
    } else {
        rankingSection(
            selectedShortcut = viewState.selectedShortcut,
            selectedShortcutData = selectedShortcutData,
            onBannerClick = onBannerClick,
            onSearchProductClick = onSearchProductClick,
            onBrandClick = onBrandClick,
            onBrandSearchClick = onBrandSearchClick,
            onProductClick = onProductClick,
            sendProductImpressionEvent = sendProductImpressionEvent,
        )
    }
}

/**
 * The loading bar shown in place of the ranking section while the selected shortcut loads.
 */
@Composable
private fun loadingPlaceholder() {
    // visible is fixed to true, so the indicator content is shown whenever this item is composed.
    AnimatedVisibility(visible = true, content = RankingLoadingIndicatorContent)
}
