/*
 * Drives a paged list of free-trial events, filtered by a selected category and a selected status
 * option, and sends one-shot effects to the screen. toAction turns each Intent into the Action of
 * the same name, and dispatch handles it. Several handlers dispatch the next intent: loading
 * categories leads to a category selection, that resets the status option to index 0, and that
 * starts a paged load. The two selected indices sit in _eventsState and _categoriesState. They are
 * read both to request events and to label the tracking effects. Results leave through
 * pagingStateFlow, per-event status overrides through changedStatusStateFlow, and navigation and
 * tracking signals through effectsFlow.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.benefit.BenefitEventInfo
import app.benefit.EventCategory
import app.benefit.EventStatus as EventStateFilter
import app.benefit.toFreeTrial
import app.benefit.FreeTrial
import app.bridge.UiState
import app.bridge.ViewIntent
import app.bridge.ViewState
import domain.GetFreeTrialCategoriesUseCase
import domain.GetFreeTrialEventsUseCase
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.StringProvider as AnalyticsTracker

@HiltViewModel
class EventBenefitFreeTrialViewModel @Inject constructor(
    private val resourcesProvider: AnalyticsTracker,
    private val getFreeTrialCategoriesUseCase: GetFreeTrialCategoriesUseCase,
    private val getFreeTrialEventsUseCase: GetFreeTrialEventsUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {
    /**
     * Inputs from the screen; toAction maps each one to the Action of the same name and carries
     * its fields across unchanged.
     */
    sealed class Intent: ViewIntent{
        object LoadEventsIntent: Intent()
        object LoadPagingIntent : Intent()
        object ResetIntent: Intent()
        data class SelectFreeTrialCategory(val selectedIndex: Int): Intent()
        data class SelectEventState(val selectedIndex: Int): Intent()
        data class ChangeEventStatus(val eventId: Int, val status: BenefitEventInfo.EventStatus): Intent()
        data class GoToEventContent(val eventId: Int, val categoryId: Int): Intent()
        data class ImpressionFreeTrial(val id: Int, val index: Int): Intent()
        data class ClickFreeTrial(val id: Int, val index: Int): Intent()
        data class ClickCategory(val filterType: String): Intent()
        data class ClickStatusOption(val statusOption: String): Intent()
        data class ImpressionFreeTrialBraze(val tabName: String): Intent()
        data object ClickReviewBanner: Intent()
        data object ImpressionReviewBanner: Intent()
        object RefreshIntent: Intent()
    }

    /**
     * The fresh timestamp on each new value keeps it unequal to the previous one, so the StateFlow
     * does not skip it as a duplicate.
     */
    data class Event(
        val events: Flow<PagingData<FreeTrial>> = flowOf(PagingData.empty()),
        val timestamp: Long = System.currentTimeMillis()
    ):ViewState

    /**
     * Overrides of event status keyed by event id, kept here so the screen can show a change
     * without reloading pages; the timestamp makes every update a distinct StateFlow value.
     */
    data class ChangedEventStatus(
        val eventStatus : HashMap<Int, BenefitEventInfo.EventStatus> = HashMap(),
        val timestamp: Long = System.currentTimeMillis()
    ):ViewState

    /**
     * Tracking effects carry the current category name and status name as filterType and
     * statusOption, read from state at the moment of emission.
     */
    sealed class Effect: ViewState {
        data class ImpressionFreeTrial(val id: Int, val index: Int, val filterType: String, val statusOption: String): Effect()
        data class ClickFreeTrial(val id: Int, val index: Int, val filterType: String, val statusOption: String): Effect()
        data class ClickCategory(val filterType: String, val statusOption: String): Effect()
        data class ClickStatusOption(val filterType: String, val statusOption: String): Effect()
        data class ImpressionFreeTrialBraze(val tabName: String): Effect()
        data class ClickReviewBanner(val filterType: String, val statusOption: String): Effect()
        data class ImpressionReviewBanner(val filterType: String, val statusOption: String): Effect()
        object RefreshEffect: Effect()
        data class GoToEventContent(val eventId: Int, val categoryId: Int): Effect()
        data class SnackBar(val message: String, val icon: Feedback.LeadingIcon, val key: Long): Effect()
    }

    /**
     * Holds the category list and the selected category index; its selected item's id is sent when
     * events are requested.
     */
    private val _eventsState = MutableStateFlow(EventCategory())
    val eventsStateFlow: StateFlow<EventCategory>
        get() = _eventsState

    /**
     * Holds the status option list and the selected status index; its selected item's state is
     * sent when events are requested.
     */
    private val _categoriesState = MutableStateFlow(EventStateFilter())
    val categoriesStateFlow: StateFlow<EventStateFilter>
        get() = _categoriesState

    private val _pagingState = MutableStateFlow(Event())
    val pagingStateFlow: StateFlow<Event>
        get() = _pagingState

    /**
     * The running paged load; a new load cancels it, which also ends the previous cachedIn cache
     * tied to that coroutine.
     */
    private var loadPagingJob: Job? = null

    /**
     * No replay and no buffer: emit suspends until every current collector takes the effect, and
     * an effect emitted with no collector is lost.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effectsFlow: SharedFlow<Effect>
        get() = _effects

    private val _changedStatusState = MutableStateFlow(ChangedEventStatus())
    val changedStatusStateFlow: StateFlow<ChangedEventStatus>
        get() = _changedStatusState

    /**
     * A category id to restore after the next category load, compared against each listed item's
     * id; NO_SELECTION means fall back to the first category.
     */
    var selectedEventId = NO_SELECTION

    companion object {
        const val FREE_TRIAL_TYPE = "free_trial"
        const val NO_SELECTION = -1
        const val DEFAULT_TAB_TITLE = "무료체험"
        const val ZERO_INDEX = 0
        const val ZERO_ID = 0
    }

    /**
     * Clears the paged list and all status overrides; the category and status selections are left
     * as they are.
     */
    fun resetState() {
        _pagingState.update { it.copy(events = flowOf(PagingData.empty())) }
        _changedStatusState.update { it.copy(eventStatus = HashMap(), timestamp = System.currentTimeMillis()) }
    }

    /**
     * Picks which category to select once categories arrive. For example, with category ids [10,
     * 20, 30] and selectedEventId 20, index 1 is selected; with NO_SELECTION, index 0 is selected.
     */
    fun selectCurrentEvent() {
        if (selectedEventId == NO_SELECTION) {
            emitSelectEvent(ZERO_INDEX)
        } else {
            var index: Int = NO_SELECTION
            // The scan does not stop early, so if an id appears twice the last matching index is
            // used.
            _eventsState.value.getCategoryList().forEachIndexed { i, item ->
                if (item.id == selectedEventId) index = i
            }
            // A remembered category that is no longer listed triggers a refresh instead
            if (index != NO_SELECTION) {
                emitSelectEvent(index)
            } else {
                dispatchIntent(Intent.RefreshIntent)
            }
            // Cleared after one use, so later category emissions select index 0 again unless a new
            // id is set.
            selectedEventId = NO_SELECTION
        }
    }

    /**
     * Routed as an intent so that selection goes through the same path as a selection made on
     * screen.
     */
    fun emitSelectEvent(index: Int) = dispatchIntent(Intent.SelectFreeTrialCategory(index))


    override fun dispatch(action: UiState) {
        when(action){

            is Action.LoadEventsAction -> {
                viewModelScope.launch {
                    // The coroutine collects for as long as the use case flow emits, and each
                    // emission stores the categories and reselects a category, which starts a new
                    // paged load.
                    getFreeTrialCategoriesUseCase()
                        .mapLatest { categories ->
                            _eventsState.value.copy(categories = categories)
                        }
                        .onEach { item ->
                            _eventsState.update { it.copy(categories = item.getCategoryList()) }
                        }
                        .catch {
                            // On an error in the category flow, the paged list and status
                            // overrides are cleared; catch does not rethrow, so collection ends
                            // there.
                            dispatchIntent(Intent.ResetIntent)
                        }
                        .collect {
                            // Runs only after onEach has stored the categories, so the index
                            // lookup sees the new list.
                            selectCurrentEvent()
                        }
                }
            }
            is Action.LoadPagingAction -> {
                // Cancelling first ensures only the latest selection's results reach
                // pagingStateFlow.
                loadPagingJob?.cancel()
                loadPagingJob = viewModelScope.launch {
                    // Reset runs before the guards, so a load with no categories or no status
                    // options leaves an empty list rather than the previous results.
                    resetState()
                    if(_eventsState.value.getCategoryList().isEmpty()) return@launch
                    if(_categoriesState.value.getStateList().isEmpty()) return@launch
                    // The selected status option's state and the selected category's id choose the
                    // events; 0 and 10 are passed as given and the second value returned is not
                    // used.
                    val (eventsFlow, _) = getFreeTrialEventsUseCase(
                        _categoriesState.value.getStateList()[_categoriesState.value.getSelectedIdx()].state,
                        _eventsState.value.getCategoryList()[_eventsState.value.getSelectedIdx()].id,
                        0,
                        10
                    )
                    // Converts each paged item to FreeTrial lazily, as pages load.
                    val pagingFlow = eventsFlow.map { pagingData ->
                        pagingData.map { dto -> dto.toFreeTrial() }
                    }
                    // cachedIn keeps the loaded pages in this load's coroutine, so a collector that
                    // subscribes again gets the cached pages instead of starting a fresh load.
                    _pagingState.update {
                        it.copy(
                            events = pagingFlow.cachedIn(this),
                            timestamp = System.currentTimeMillis()
                        )
                    }
                }
            }

            is Action.ResetAction -> {
                resetState()
            }

            is Action.ChangeEventStatus -> {
                // The map is copied before the put, so the old state's map is not changed. For
                // example, {3: A} with eventId 5 and status B becomes {3: A, 5: B}; the same
                // eventId again overwrites its entry.
                _changedStatusState.update {
                    it.copy(
                        eventStatus = HashMap(it.eventStatus).apply { this[action.eventId] = action.status },
                        timestamp = System.currentTimeMillis()
                    )
                }
            }

            is Action.SelectFreeTrialCategory -> {
                _eventsState.update { it.copy(selectedIndex = action.selectedIndex) }
                // A new category always starts at the first status option, and selecting it
                // triggers the load.
                dispatchIntent(Intent.SelectEventState(0))
            }

            is Action.SelectEventState -> {
                _categoriesState.update { it.copy(selectedIndex = action.selectedIndex) }
                // Every status selection reloads the pages, even when the index is unchanged.
                dispatchIntent(Intent.LoadPagingIntent)
            }

            is Action.GoToEventContent -> {
                // Effects are emitted inside a coroutine because emit can suspend until collectors
                // take them.
                viewModelScope.launch {
                    _effects.emit(Effect.GoToEventContent(action.eventId, action.categoryId))
                }
            }

            is Action.ImpressionFreeTrial -> {
                viewModelScope.launch {
                    _effects.emit(
                        Effect.ImpressionFreeTrial(
                            action.id,
                            action.index,
                            _eventsState.value.getCategoryNameText(),
                            _categoriesState.value.getStateNameText()
                        ))
                }
            }

            is Action.ClickFreeTrial -> {
                viewModelScope.launch {
                    _effects.emit(
                        Effect.ClickFreeTrial(
                            action.id,
                            action.index,
                            _eventsState.value.getCategoryNameText(),
                            _categoriesState.value.getStateNameText()
                        )
                    )
                }
            }

            is Action.ClickCategory -> {
                viewModelScope.launch {
                    // Pairs the clicked filter type with the currently selected status name.
                    _effects.emit(Effect.ClickCategory(action.filterType, _categoriesState.value.getStateNameText()))
                }
            }

            is Action.ClickStatusOption -> {
                viewModelScope.launch {
                    // Pairs the currently selected category name with the clicked status option.
                    _effects.emit(
                        Effect.ClickStatusOption(_eventsState.value.getCategoryNameText(), action.statusOption)
                    )
                }
            }

            is Action.ImpressionFreeTrialBraze -> {
                viewModelScope.launch {
                    _effects.emit(Effect.ImpressionFreeTrialBraze(action.tabName))
                }
            }

            is Action.ClickReviewBanner -> {
                viewModelScope.launch {
                    _effects.emit(
                        Effect.ClickReviewBanner(
                            _eventsState.value.getCategoryNameText(),
                            _categoriesState.value.getStateNameText()
                        )
                    )
                }
            }

            is Action.ImpressionReviewBanner -> {
                viewModelScope.launch {
                    _effects.emit(
                        Effect.ImpressionReviewBanner(
                            _eventsState.value.getCategoryNameText(),
                            _categoriesState.value.getStateNameText()
                        )
                    )
                }
            }

            is Action.RefreshAction -> {
                // Only signals the screen; no state is reset or reloaded here.
                viewModelScope.launch {
                    _effects.emit(Effect.RefreshEffect)
                }
            }

        }
    }

    /**
     * Any ViewIntent that is not one of this class's Intent types throws IllegalArgumentException.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when(intent){
            is Intent.LoadEventsIntent -> Action.LoadEventsAction
            is Intent.LoadPagingIntent -> Action.LoadPagingAction
            is Intent.ResetIntent -> Action.ResetAction
            is Intent.SelectFreeTrialCategory -> Action.SelectFreeTrialCategory(intent.selectedIndex)
            is Intent.SelectEventState -> Action.SelectEventState(intent.selectedIndex)
            is Intent.ChangeEventStatus -> Action.ChangeEventStatus(intent.eventId, intent.status)
            is Intent.GoToEventContent -> Action.GoToEventContent(intent.eventId, intent.categoryId)
            is Intent.ImpressionFreeTrial -> Action.ImpressionFreeTrial(intent.id, intent.index)
            is Intent.ClickFreeTrial -> Action.ClickFreeTrial(intent.id, intent.index)
            is Intent.ClickCategory -> Action.ClickCategory(intent.filterType)
            is Intent.ClickStatusOption -> Action.ClickStatusOption(intent.statusOption)
            is Intent.ImpressionFreeTrialBraze -> Action.ImpressionFreeTrialBraze(intent.tabName)
            is Intent.RefreshIntent -> Action.RefreshAction
            is Intent.ClickReviewBanner -> Action.ClickReviewBanner
            is Intent.ImpressionReviewBanner -> Action.ImpressionReviewBanner
            else -> throw IllegalArgumentException("Unknown intent : $intent")
        }
    }

    /**
     * Actions that dispatch handles; the selection actions update state and then dispatch the next
     * intent in the load chain.
     */
    sealed class Action : UiState {
        object LoadEventsAction: Action()
        object LoadPagingAction : Action()
        object ResetAction: Action()
        data class ImpressionFreeTrial(val id: Int, val index: Int): Action()
        data class ClickFreeTrial(val id: Int, val index: Int): Action()
        data class ClickCategory(val filterType: String): Action()
        data class ClickStatusOption(val statusOption: String): Action()
        data class ImpressionFreeTrialBraze(val tabName: String): Action()
        data object ClickReviewBanner: Action()
        data object ImpressionReviewBanner: Action()
        object RefreshAction: Action()
        data class SelectFreeTrialCategory(val selectedIndex: Int): Action()
        data class SelectEventState(val selectedIndex: Int): Action()
        data class ChangeEventStatus(val eventId: Int, val status: BenefitEventInfo.EventStatus): Action()
        data class GoToEventContent (val eventId: Int, val categoryId: Int): Action()
    }
}
