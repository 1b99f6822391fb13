/*
 * Renders a paged list of benefit events under a sticky category tab row and a row of state chips,
 * all driven by a view model's state flows. Each user action becomes a pair of intents sent
 * through dispatchIntent, and the view model answers by emitting new category, state, event and
 * status values. Nothing but the effects is shown until the category list is non-empty. On
 * entering composition it logs an impression and asks for categories. On leaving composition it
 * sends a clear intent.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel.EventIntent
import kr.co.dralero.valrazo.presentation.home.view.component.ScrollToTopButton
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner as LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState as LoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as IconSet
import app.benefit.EventState
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EventBenefitEventItem(
    lazyListState: LazyListState = rememberLazyListState(),
    eventBenefitEventViewModel: EventBenefitEventViewModel = hiltViewModel()
) {
    // Each flow is collected only while the lifecycle is at least STARTED, so updates pause while
    // the screen is in the background.
    val categoryState by eventBenefitEventViewModel.categoryStateFlow.collectAsStateWithLifecycle()
    val benefitState by eventBenefitEventViewModel.benefitStateFlow.collectAsStateWithLifecycle()
    val eventStatusState by eventBenefitEventViewModel.eventStateFlow.collectAsStateWithLifecycle()
    // The paging flow comes from the latest event state, so the list follows whichever flow that
    // state currently holds.
    val events = eventStatusState.events.collectAsLazyPagingItems()
    val statusState by eventBenefitEventViewModel.statusStateFlow.collectAsStateWithLifecycle()

    val loadState = events.loadState
    // An error only counts toward the empty state when no items are loaded, so a failed refresh
    // with items still present keeps showing the list.
    val isError = loadState.refresh is LoadState.Error
    // Only refresh drives the spinner, so loading further pages at the end of the list does not
    // cover the screen.
    val isBenefitRefresh = loadState.refresh is LoadState.Loading
    // Shows the empty state once the first load has ended without any items.
    val isEmpty = (loadState.refresh is LoadState.NotLoading || isError) && events.itemCount == 0

    val coroutineScope = rememberCoroutineScope()

    // remember with no keys builds each callback once, so children get the same lambda on every
    // recomposition, bound to the view model from the first composition.
    val onFilterSelected = remember {
        { filterType: String, position: Int ->
            eventBenefitEventViewModel.dispatchIntent(EventIntent.SelectEventCategory(position))
            eventBenefitEventViewModel.dispatchIntent(EventIntent.ClickCategory(filterType))
        }
    }

    val onStatusOptionSelected = remember {
        { statusOption: String, position: Int ->
            eventBenefitEventViewModel.dispatchIntent(EventIntent.SelectEventState(position))
            eventBenefitEventViewModel.dispatchIntent(EventIntent.ClickStatusOption(statusOption))
        }
    }

    // A tap first reports the click with its list position, then navigates using the event id and
    // its category id.
    val onBenefitSelected = remember {
        { eventId: Int, position: Int, categoryId: Int ->
            eventBenefitEventViewModel.dispatchIntent(EventIntent.ClickEvent(eventId, position))
            eventBenefitEventViewModel.dispatchIntent(EventIntent.GoToEventContent(eventId, categoryId))
        }
    }

    val onBenefitImpressed = remember {
        { eventId: Int, position: Int ->
            eventBenefitEventViewModel.dispatchIntent(EventIntent.ImpressionEvent(eventId, position))
        }
    }

    // This stays false until the LoadCategoriesIntent sent below yields categories, so the first
    // frames draw no list.
    if (categoryState.getCategoryList().isNotEmpty()) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // derivedStateOf limits recomposition to flips of canScrollBackward instead of every
            // scroll offset change. The flag drives the scroll-to-top button.
            val isScrolled by remember { derivedStateOf { lazyListState.canScrollBackward } }
            val loadingSpinnerState = remember { LoadingSpinnerState() }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState
            ) {
                // The tab row stays pinned at the top while the chips and events scroll beneath
                // it.
                stickyHeader {
                    EventTab(
                        selectedIndex = { categoryState.getSelectedIdx() },
                        tabNames = { categoryState.getCategoryList().map { it.name } },
                        tabClick = onFilterSelected
                    )
                }

                // The chips and their spacing form one item, so they scroll away while the tabs
                // stay pinned.
                item {
                    EventStateChip(
                        eventStates = { benefitState.getStateList() },
                        selectedIndex = { benefitState.getSelectedIdx() },
                        chipClick = onStatusOptionSelected
                    )

                    RowSpacing(spacing = Spacing.SPACING_8)
                }

                if (!isEmpty) {
                    // Reading an item by index tells Paging which position was accessed, which
                    // lets scrolling near the end fetch the next page.
                    items(events.itemCount) { index ->
                        BenefitEvent(
                            position = index,
                            eventId = { events[index]!!.eventId },
                            imageUrl = { events[index]!!.imageUrl },
                            eventStatus = {
                                statusState.eventStatus.getOrDefault(events[index]!!.eventId, events[index]!!.status)
                            },
                            categoryId = { events[index]!!.category.id },
                            eventClick = onBenefitSelected,
                            eventImpression = onBenefitImpressed
                        )

                        RowSpacing(spacing = Spacing.SPACING_20)
                    }

                    // Adds a second 20 spacing after the last event, on top of the spacing that
                    // follows each item.
                    item {
                        RowSpacing(spacing = Spacing.SPACING_20)
                    }
                } else {
                    item {
                        EmptyState(
                            title = stringResource(
                                if (benefitState.getStateList()[benefitState.getSelectedIdx()] == EventState.IN_PROGRESS) {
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
            }

            // The button is visible whenever the list can scroll back. The click jumps without
            // animation to item 0, the sticky tab header.
            ScrollToTopButton(
                visible = isScrolled,
                modifier = Modifier.align(Alignment.BottomEnd),
                onClick = {
                    coroutineScope.launch {
                        lazyListState.scrollToItem(0)
                    }
                }
            )

            // The spinner is declared after the list and the button, so inside the box it is drawn
            // over both.
            LoadingSpinner(loadingSpinnerState, Modifier.fillMaxSize())

            // show() starts its timer in the remembered composition scope, so a key change that
            // restarts this effect does not cancel it, while hide() runs directly in the effect.
            LaunchedEffect(isBenefitRefresh) {
                // The key is the refresh flag, so the effect runs again on each change between
                // loading and not loading.
                if (isBenefitRefresh) {
                    loadingSpinnerState.show(coroutineScope)
                } else {
                    loadingSpinnerState.hide()
                }
            }
        }
    }

    // With a Unit key, onDispose runs only when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            eventBenefitEventViewModel.dispatchIntent(EventIntent.ClearEventsIntent)
        }
    }

    // Runs once each time the composable enters composition: the impression intent is sent first,
    // then the category load that the list waits for.
    LaunchedEffect(Unit) {
        eventBenefitEventViewModel.dispatchIntent(EventIntent.ImpressionEventBraze("event"))
        eventBenefitEventViewModel.dispatchIntent(EventIntent.LoadCategoriesIntent)
    }
}
