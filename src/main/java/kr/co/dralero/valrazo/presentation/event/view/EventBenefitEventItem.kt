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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import kr.co.dralero.valrazo.presentation.view.compose.ScrollToTopButton
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.IconSet
import model.EventState
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

/**
 * The opt-in is required by stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EventBenefitEventItem(
    lazyListState: LazyListState = rememberLazyListState(),
    eventBenefitEventViewModel: EventBenefitEventViewModel = hiltViewModel()
) {
    val isBenefitRefresh by eventBenefitEventViewModel.resetEventState.observeAsState()
    val categoryState by eventBenefitEventViewModel.categoryStateFlow.collectAsStateWithLifecycle()
    val benefitState by eventBenefitEventViewModel.benefitStateFlow.collectAsStateWithLifecycle()
    val eventStatusState by eventBenefitEventViewModel.eventStateFlow.collectAsStateWithLifecycle()
    val events = eventStatusState.eventList.collectAsLazyPagingItems()
    val statusState by eventBenefitEventViewModel.statusStateFlow.collectAsStateWithLifecycle()

    val loadState = events.loadState
    val isError = loadState.refresh is LoadState.Error
    // Shows the empty state once the first load has ended without any items.
    val isEmpty = (loadState.refresh is LoadState.NotLoading || isError) && events.itemCount == 0

    val coroutineScope = rememberCoroutineScope()

    // Remembered without keys, so the same lambda instance is passed on every recomposition. It
    // keeps the view model from the first composition. The position is selected before the filter
    // click is sent.
    val onFilterSelected = remember {
        { filterType: String, position: Int ->
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.SelectEventCategoryIntent(position))
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.ClickCategoryIntent(filterType))
        }
    }

    val onStatusOptionSelected = remember {
        { statusOption: String, position: Int ->
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.SelectEventStateIntent(position))
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.ClickStatusOptionIntent(statusOption))
        }
    }

    // The click intent is sent before the open intent, both with the same position.
    val onBenefitSelected = remember {
        { position: Int, eventId: Int, eventType: Int ->
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.ClickBenefitEventIntent(position, eventId))
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.OpenBenefitEventIntent(position, eventType))
        }
    }

    val onBenefitTabChanged = remember {
        { position: Int, tab: Int ->
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.ClickBenefitEventTabIntent(position, tab))
        }
    }

    // Nothing is drawn until categories arrive, but the effects below run regardless, so
    // InitIntent is sent while the list is still empty.
    if (categoryState.categories.isNotEmpty()) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // derivedStateOf limits recomposition to flips of canScrollBackward instead of every
            // scroll offset change. The same flag drives the header chips and the scroll-to-top
            // button.
            val isScrolled by remember { derivedStateOf { lazyListState.canScrollBackward } }
            val loadingSpinnerState = remember { LoadingSpinnerState() }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState
            ) {
                stickyHeader {
                    EventCategoryChips(
                        categories = { categoryState.categories },
                        isScrolled = { isScrolled },
                        onCategoryClick = onFilterSelected
                    )
                }

                item {
                    EventStateChips(
                        chipList = { benefitState.states },
                        selectedChipCnt = { benefitState.selectedIndex },
                        chipStateClickEvent = onStatusOptionSelected
                    )

                    RowSpacing(spacing = Spacing.SPACING_8)
                }

                if (!isEmpty) {
                    items(events.itemCount) { index ->
                        BenefitEvent(
                            index = index,
                            benefitEventId = { events[index]!!.id },
                            title = { events[index]!!.name },
                            status = {
                                statusState.statusMap.getOrDefault(events[index]!!.id, events[index]!!.status)
                            },
                            benefitEventTitle = { events[index]!!.description },
                            columnSpan = { events[index]!!.type.value },
                            onBenefitEvent = onBenefitSelected,
                            onBenefitEventTabClick = onBenefitTabChanged
                        )

                        RowSpacing(spacing = Spacing.SPACING_20)
                    }

                    // Adds spacing after the last event, below the spacing each event already
                    // adds.
                    item {
                        RowSpacing(spacing = Spacing.SPACING_20)
                    }
                } else {
                    item {
                        EmptyState(
                            title = stringResource(
                                if (benefitState.states[benefitState.selectedIndex] == EventState.IN_PROGRESS) {
                                    R.string.benefit_event_in_progress_empty_title
                                } else {
                                    R.string.benefit_event_terminated_empty_title
                                }
                            ),
                            description = stringResource(R.string.empty_description),
                            alignment = EmptyStateAlignment.Top,
                            icon = icon.Type.InfoLine
                        )
                    }
                }
            }

            ScrollToTopButton(
                isVisible = isScrolled,
                lazyListState = lazyListState,
                onClick = {
                    it.launch {
                        // Jumps without animation. Item 0 is the sticky category header.
                        lazyListState.scrollToItem(0)
                    }
                }
            )

            LoadingSpinner(loadingSpinnerState, Modifier.fillMaxSize())

            // show() is launched in the remembered composition scope, so a key change that
            // restarts this effect does not cancel it, while hide() runs directly in the effect. A
            // null value, before the LiveData emits, also hides the spinner.
            LaunchedEffect(isBenefitRefresh) {
                if (isBenefitRefresh == true) {
                    coroutineScope.launch { loadingSpinnerState.show() }
                } else {
                    loadingSpinnerState.hide()
                }
            }
        }
    }

    // Sends ClearIntent when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.ClearIntent)
        }
    }

    // Runs once per entry into composition. The tab is selected before InitIntent is sent.
    LaunchedEffect(Unit) {
        eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.SelectTabIntent("event"))
        eventBenefitEventViewModel.onIntent(EventBenefitEventViewModel.EventIntent.InitIntent)
    }
}
