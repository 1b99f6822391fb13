/*
 * Shows the free-trial events as one scrolling column: pinned category tabs, state chips, then
 * either the paged cards or an empty state, and a review banner at the bottom. Three view-model
 * flows feed it: categoryState gives the tab names and selected tab, stateFilter gives the chip
 * states and selected chip, and pagingState holds the paging flow of cards. Each tap sends the
 * view model a selection or tracking intent first and the action intent second. Nothing is drawn
 * until the category list is non-empty, and the load that fills it is only requested from the
 * effect at the end.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.benefit.EventState
import app.benefit.FreeTrial
import app.typography.Typography as AppTypography
import app.typography.textStyleOf
import app.ui.theme.ThemeColors as ColorPalette
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Intent
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as IconSet

/**
 * The free-trial list: category tabs, state chips, the paged free-trial cards and the review-write
 * banner, all driven by [EventBenefitFreeTrialViewModel].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EventBenefitFreeTrial(
    onClickReview: () -> Unit,
    onImpressionReview: () -> Unit,
    viewModel: EventBenefitFreeTrialViewModel = hiltViewModel(),
) {
    val categoryState by viewModel.eventsStateFlow.collectAsStateWithLifecycle()
    val stateFilter by viewModel.categoriesStateFlow.collectAsStateWithLifecycle()
    val pagingState by viewModel.pagingStateFlow.collectAsStateWithLifecycle()
    // Items are read lazily: reading events[index] is what tells the pager which pages to fetch
    // next.
    val events = pagingState.events.collectAsLazyPagingItems()
    val loadState = events.loadState
    // An empty result counts only once the refresh has finished or failed. With 0 items and a
    // refresh in LoadState.Loading, isEmpty is false and items(0) adds no cards, so neither cards
    // nor the empty state show while loading.
    val isEmpty = (loadState.refresh is LoadState.NotLoading || loadState.refresh is LoadState.Error) && events.itemCount == 0

    // Remembered with no keys, so the same lambda is kept across recompositions and EventTab is
    // not handed a new instance each time. It holds on to the viewModel from the first
    // composition.
    val onCategorySelected = remember {
        { filterType: String, position: Int ->
            viewModel.dispatchIntent(Intent.SelectFreeTrialCategory(position))
            // The position intent goes out before the filter-type intent, so the selection is
            // updated before the click is handled.
            viewModel.dispatchIntent(Intent.ClickCategory(filterType))
        }
    }
    val onStateSelected = remember {
        { statusOption: String, position: Int ->
            viewModel.dispatchIntent(Intent.SelectEventState(position))
            viewModel.dispatchIntent(Intent.ClickStatusOption(statusOption))
        }
    }
    // The tracking intent carries the list position, and the navigation intent carries the event
    // id and its category id.
    val onFreeTrialClick = remember {
        { event: FreeTrial, position: Int ->
            viewModel.dispatchIntent(Intent.ClickFreeTrial(event.eventId, position))
            viewModel.dispatchIntent(Intent.GoToEventContent(event.eventId, event.category.id))
        }
    }
    val onFreeTrialImpression = remember {
        { event: FreeTrial, position: Int ->
            viewModel.dispatchIntent(Intent.ImpressionFreeTrial(event.eventId, position))
        }
    }

    if (categoryState.getCategoryList().isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = rememberLazyListState()) {
            stickyHeader {
                // The values are passed as lambdas, so EventTab reads the state itself when it
                // runs.
                EventTab(
                    selectedIndex = { categoryState.getSelectedIdx() },
                    tabNames = { categoryState.getCategoryList().map { it.name } },
                    tabClick = onCategorySelected
                )
            }
            item {
                EventStateChip(
                    eventStates = { stateFilter.getStateList() },
                    selectedIndex = { stateFilter.getSelectedIdx() },
                    chipClick = onStateSelected
                )
                RowSpacing(spacing = Spacing.SPACING_8)
            }
            if (!isEmpty) {
                // The count comes from the paging items, so it grows as more pages arrive.
                items(events.itemCount) { index ->
                    FreeTrialItem(
                        index = index,
                        modifier = Modifier.padding(horizontal = 20.dp),
                        event = { events[index]!! },
                        onClick = onFreeTrialClick,
                        onImpression = onFreeTrialImpression,
                    )
                    RowSpacing(spacing = Spacing.SPACING_20)
                }
            } else {
                item {
                    EmptyState(
                        title = stringResource(
                            if (stateFilter.getStateList()[stateFilter.getSelectedIdx()] == EventState.IN_PROGRESS) {
                                R.string.benefit_event_in_progress_empty_title
                            } else {
                                R.string.benefit_event_terminated_empty_title
                            }
                        ),
                        description = stringResource(R.string.empty_description),
                        alignment = EmptyStateAlignment.Top,
                        icon = IconSet.GeneralIcon.InfoLine
                    )
                }
            }
            item {
                Text(
                    text = stringResource(R.string.free_trial_review_banner),
                    style = textStyleOf(AppTypography.title, ColorPalette.Text.primary),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickReview() }
                        .trackImpression(R.string.free_trial_review_banner) { onImpressionReview() }
                        .padding(20.dp),
                )
            }
        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition: the Braze
    // impression with FREE_TRIAL_TYPE goes out first, then the load that fills the categories and
    // unblocks the column above.
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(Intent.ImpressionFreeTrialBraze(EventBenefitFreeTrialViewModel.FREE_TRIAL_TYPE))
        viewModel.dispatchIntent(Intent.LoadEventsIntent)
    }
}
