/*
 * Renders from RankingViewModel's uiState, collected as Compose state, so every new state
 * recomposes the screen. Two effects run beside the UI: one starts the first load, and one scrolls
 * the list to its top whenever scrollToTopFlow emits. Selection callbacks update RankingViewModel
 * and then log, while tap callbacks log and then call the host's lambda.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import app.product4.RankingDetail
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeLoggingViewModel
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeLoggingViewModel.RankingHomeIntent
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModel
import kr.co.dralero.valrazo.presentation.view.NestedComposeView

/**
 * The ranking tab's screen (RankingFragment): the ranking rows of [RankingContents], or
 * [RankingError] when loading failed. Selections go to [RankingViewModel], each tap and impression
 * is also logged through [RankingHomeLoggingViewModel], and navigation is left to the host (the fragment, or
 * RankingActivity through [RankingActivityContent]). The first load asks for the given ranking, if any.
 */
@Composable
fun RankingContent(
    composeView: NestedComposeView?,
    initialIndex: Int,
    initialOffset: Int,
    rankingViewModel: RankingViewModel,
    rankingHomeViewModel: RankingHomeLoggingViewModel,
    homeInteractionViewModel: AppBarLayoutViewModel?,
    onIntroductionClick: () -> Unit,
    onSearchClick: () -> Unit,
    openRankingBrand: (RankingDetail) -> Unit,
    onBrandClick: (RankingDetail.RankingBrand) -> Unit,
    onProductClick: (RankingDetail) -> Unit,
    onStartOfScreen: (String, LayoutCoordinates) -> Unit,
    onScrollContent: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    rankingId: Int? = null,
    rankingDetailId: Int? = null,
) {
    // collectAsState starts from the flow's current value, so viewState has a value on the first
    // frame.
    val viewState by rankingViewModel.uiState.collectAsState()
    // The index and offset only seed the state when it is first remembered, and after that the
    // list keeps its own position. For example, RankingActivity's 0 and 0 open it at the top.
    val lazyListState = rememberLazyListState(initialIndex, initialOffset)

    // Nothing else starts the first load: it runs once, while no shortcut is loaded yet.
    LaunchedEffect(rankingViewModel) {
        // A view model that already holds shortcuts, such as one that outlived a recreated screen,
        // is not reloaded, and rankingId and rankingDetailId are then ignored.
        if (rankingViewModel.uiState.value.shortcuts.isEmpty()) {
            rankingViewModel.dispatchIntent(RankingViewModel.Intent.Refresh(rankingId, rankingDetailId))
        }
    }
    LaunchedEffect(rankingViewModel, lazyListState) {
        // collect suspends for the effect's lifetime and restarts when either key changes, so
        // scroll requests reach the current list state; scrollToItem jumps without animating.
        rankingViewModel.scrollToTopFlow.collect { lazyListState.scrollToItem(0) }
    }

    // The effects above are already launched before this return, so on error they keep running
    // while only RankingError is drawn.
    if (viewState.error) {
        RankingError(modifier = Modifier.fillMaxSize()) {
            // Retry passes no ids, so it does not ask again for the ranking named at start; the
            // view model is told before the host's onRefresh runs.
            rankingViewModel.dispatchIntent(RankingViewModel.Intent.Refresh())
            onRefresh()
        }
        return
    }

    // Each filter log carries the changed theme, the category, or the category with its attribute,
    // and null for the rest; the second lambda argument is dropped. Impressions are only logged,
    // and positioning and scroll events go straight to the host.
    RankingContents(
        view = composeView,
        viewState = viewState,
        lazyListState = lazyListState,
        onShortcutClick = { shortcut ->
            rankingViewModel.dispatchIntent(RankingViewModel.Intent.ShortcutChange(shortcut))
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.ShortcutClick(shortcut))
        },
        onThemeChange = { shortcut, _, theme ->
            rankingViewModel.dispatchIntent(RankingViewModel.Intent.ThemeChange(theme))
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.FilterChange(shortcut, theme, null, null))
        },
        onCategoryChange = { shortcut, _, category ->
            rankingViewModel.dispatchIntent(RankingViewModel.Intent.CategoryChange(category))
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.FilterChange(shortcut, null, category, null))
        },
        onAttributeChange = { shortcut, _, category, attribute ->
            rankingViewModel.dispatchIntent(RankingViewModel.Intent.AttributeChange(attribute))
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.FilterChange(shortcut, null, category, attribute))
        },
        onBannerClick = {
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.BannerClick)
            onIntroductionClick()
        },
        onSearchProductClick = {
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.SearchProductClick)
            onSearchClick()
        },
        onBrandClick = { shortcut, ranking ->
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.BrandClick(shortcut, ranking))
            openRankingBrand(ranking)
        },
        onBrandSearchClick = { shortcut, brand ->
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.BrandSearchClick(shortcut, brand))
            onBrandClick(brand)
        },
        onProductClick = { shortcut, rankingType, product ->
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.ProductClick(shortcut, rankingType, product))
            onProductClick(product)
        },
        sendProductImpressionEvent = { shortcut, rankingType, product ->
            rankingHomeViewModel.dispatchIntent(RankingHomeIntent.ProductImpression(shortcut, rankingType, product))
        },
        onGloballyPositioned = onStartOfScreen,
        onScrollInProgressChanged = onScrollContent,
    )
}
