/*
 * Shows RankingContent full screen over the screen background colour, with the activity's logging
 * view model and navigation methods passed in as its callbacks.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.theme.MaterialColors.screenBackground

/**
 * RankingActivity's screen: the ranking tab's content on its own, opened at the ranking the intent
 * names. Taps go to the activity's navigation.
 */
@Composable
fun RankingActivityContent(activity: RankingActivity) {
    Column(modifier = Modifier.fillMaxSize().background(screenBackground)) {
        // As host, the activity gives no nested compose view and no app-bar view model, and its
        // scroll, position and refresh callbacks are empty. The list opens at item 0, offset 0.
        // Each id extra becomes null when missing or not an Int. An extra of 7 arrives as 7, while
        // a missing one lets the first load ask for no particular ranking.
        RankingContent(
            composeView = null,
            initialIndex = 0,
            initialOffset = 0,
            rankingViewModel = hiltViewModel(),
            rankingHomeViewModel = activity.viewModel,
            homeInteractionViewModel = null,
            onIntroductionClick = activity::startRankingIntroduction,
            onSearchClick = activity::openSearch,
            openRankingBrand = { activity.startBrand(it) },
            onBrandClick = { activity.startBrand(it) },
            onProductClick = activity::startProductDetail,
            onStartOfScreen = { _, _ -> },
            onScrollContent = {},
            onRefresh = {},
            rankingId = activity.intent.getSerializableExtra(RankingActivity.EXTRA_RANKING_ID) as? Int,
            rankingDetailId = activity.intent.getSerializableExtra(RankingActivity.EXTRA_RANKING_DETAIL_ID) as? Int,
        )
    }
}
