/*
 * Renders the category screen's top bar with a fixed title, a search button and a notification
 * action whose badge text comes from the view model's badge state. Both buttons do nothing
 * themselves except send an intent to the same view model, so the bar holds no state of its own.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem

import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel

/*
 * 카테고리 화면 TOP BAR 컴포넌트
 */
internal class BottomCategoryTopBarContent(
    private val viewModel: TopBarViewModel,
) {
    @Composable
    internal fun TopBarContent() {
        // Collected with lifecycle awareness, so the badge text recomposes when it changes and
        // collection pauses while the lifecycle is below started.
        val showBadge by viewModel.badgeTextState.collectAsStateWithLifecycle()
        // The click lambdas are remembered per view model, so a badge-driven recomposition reuses
        // them, and a new view model instance gets fresh ones.
        HDSTopBar(
            titleType = UiItem.TitleItem.TitleTextItem(title = "카테고리"),
            rightIconSecond = UiItem.IconButtonItem.SearchButtonItem(
                onClick = remember(viewModel) {
                    { viewModel.dispatchIntent(TopBarViewModel.ViewIntent.SearchClickIntent) }
                }
            ),
            rightIconThird = UiItem.ActionItem.NotificationActionItem(
                title = showBadge,
                onClick = remember(viewModel) {
                    { viewModel.dispatchIntent(TopBarViewModel.ViewIntent.MyNewsClickIntent) }
                },
            ),
        )
    }
}
