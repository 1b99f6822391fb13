/*
 * Drives a paged list of benefit events filtered by a category and a status option. Loading
 * categories selects a category, which resets the status option to index 0, which then starts a
 * paged query keyed by the selected status's state and the selected category's id. Category,
 * status-option, event-page and per-event status each sit in their own StateFlow, while
 * navigation, click and impression reports and resets are sent once through a SharedFlow of
 * effects. Each entry point calls dispatchIntent, and several handlers feed new intents back into
 * that same path, so one category selection sets off a chain of actions.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.benefit.BenefitEventInfo
import app.benefit.EventCategory
import app.benefit.toBenefitPromotion
import app.benefit.EventStatus
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.GetBenefitEventsUseCase
import domain.GetEventCategoriesUseCase
import designsystem.feedback.Feedback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.StringProvider as AnalyticsTracker
import app.screen.LegacyIntentViewModel

/**
 * Turns each EventIntent into a matching EventAction in toAction, then runs it in dispatch to
 * update the state flows or emit one-shot effects.
 */
@HiltViewModel
class EventBenefitEventViewModel @Inject constructor(
    private val resourcesProvider: AnalyticsTracker,
    private val getEventCategoriesUseCase: GetEventCategoriesUseCase,
    private val getBenefitEventsUseCase: GetBenefitEventsUseCase
    ): LegacyIntentViewModel<ViewIntent, UiState>() {

    companion object {
        const val EVENT_TAG = "event"
        const val EVENT_LABEL = "이벤트"
        const val UNUSED_ZERO_X = 0
        const val UNUSED_ZERO_Y = 0
        /**
         * Sentinel used both for the pending category id in selectedIndex and for the search
         * result in selectPendingCategory; it is -1 so it cannot equal a list index, which starts
         * at 0.
         */
        const val NO_SELECTION = -1
    }

    /**
     * Each intent maps one-to-one onto the EventAction of the same name in toAction.
     */
    sealed class EventIntent : ViewIntent {
        object LoadCategoriesIntent : EventIntent()
        object LoadEventsIntent : EventIntent()
        data class GoToEventContent(val eventId: Int, val categoryId: Int) : EventIntent()
        data class SelectEventCategory(val selectedIndex: Int) : EventIntent()
        data class SelectEventState(val selectedIndex: Int) : EventIntent()
        data class ChangeEventStatus(val eventId: Int, val status: BenefitEventInfo.EventStatus) : EventIntent()
        data class ImpressionEvent(val id: Int, val index: Int) : EventIntent()
        data class ClickEvent(val id: Int, val index: Int) : EventIntent()
        data class ClickCategory(val filterType: String) : EventIntent()
        data class ClickStatusOption(val statusOption: String) : EventIntent()
        data class ImpressionEventBraze(val tabName: String) : EventIntent()
        object ClearEventsIntent : EventIntent()
        object ResetEventsIntent : EventIntent()
    }

    /**
     * Implementing UiState lets these values be returned from toAction and passed to dispatch;
     * each one carries the same payload as the intent of the same name.
     */
    sealed class EventAction : UiState {
        object LoadCategoriesAction : EventAction()
        object LoadEventsAction : EventAction()
        data class GoToEventContent(val eventId: Int, val categoryId: Int) : EventAction()
        data class SelectEventCategory(val selectedIndex: Int) : EventAction()
        data class SelectEventState(val selectedIndex: Int) : EventAction()
        data class ChangeEventStatus(val eventId: Int, val status: BenefitEventInfo.EventStatus) : EventAction()
        data class ImpressionEvent(val id: Int, val index: Int) : EventAction()
        data class ClickEvent(val id: Int, val index: Int) : EventAction()
        data class ClickCategory(val filterType: String) : EventAction()
        data class ClickStatusOption(val statusOption: String) : EventAction()
        data class ImpressionEventBraze(val tabName: String) : EventAction()
        object ClearEventsAction : EventAction()
        object ResetEventsAction : EventAction()
    }

    /**
     * The click and impression effects, and ClickCategory and ClickStatusOption, fill in whichever
     * of filterType and statusOption the action lacks from the category and status state at
     * dispatch time.
     */
    sealed class EventEffect : ExploreEvent {
        data class SnackBar(
            val message: String,
            val icon: Feedback.LeadingIcon,
            val key: Long
        ) : EventEffect()

        data class GoToEventContent(
            val eventId: Int,
            val categoryId: Int
        ) : EventEffect()

        data class ClickEvent(
            val id: Int,
            val index: Int,
            val filterType: String,
            val statusOption: String
        ) : EventEffect()

        data class ImpressionEvent(
            val id: Int,
            val index: Int,
            val filterType: String,
            val statusOption: String
        ) : EventEffect()

        data class ImpressionEventBraze(val tabName: String) : EventEffect()
        data class ClickCategory(val filterType: String, val statusOption: String) : EventEffect()
        data class ClickStatusOption(val filterType: String, val statusOption: String) : EventEffect()
        object ResetEffect : EventEffect()
    }

    /**
     * The events flow starts as a single empty PagingData, so a collector sees an empty list until
     * LoadEventsAction replaces it; the timestamp defaults to construction time.
     */
    data class Event(
        val events: Flow<PagingData<BenefitEventInfo>> = flowOf(value = PagingData.empty()),
        val timestamp: Long = System.currentTimeMillis(),
    ) : ExploreEvent

    /**
     * Maps an event id to the status last set for it through ChangeEventStatus; it starts empty
     * and is emptied again by resetEventState.
     */
    data class ChangedEventStatus(
        val eventStatus: HashMap<Int, BenefitEventInfo.EventStatus> = HashMap(),
        val timestamp: Long = System.currentTimeMillis()
    ) : ExploreEvent

    private val _categoryStateFlow = MutableStateFlow(EventCategory())
    val categoryStateFlow: StateFlow<EventCategory> = _categoryStateFlow

    private val _benefitStateFlow = MutableStateFlow(EventStatus())
    val benefitStateFlow: StateFlow<EventStatus> = _benefitStateFlow

    private val _eventStateFlow = MutableStateFlow(Event())
    val eventStateFlow: StateFlow<Event> = _eventStateFlow

    /**
     * No replay is configured, so an effect emitted while nothing collects effectFlow is not kept
     * for a later collector.
     */
    private val _effectFlow = MutableSharedFlow<EventEffect>()
    val effectFlow: SharedFlow<EventEffect> = _effectFlow

    private val _statusStateFlow = MutableStateFlow(ChangedEventStatus())
    val statusStateFlow: StateFlow<ChangedEventStatus> = _statusStateFlow

    // Category id to select once the categories are loaded
    var selectedIndex: Int = NO_SELECTION

    /**
     * Holds the current event-loading coroutine so that a new LoadEventsAction can cancel it
     * before starting another.
     */
    private var loadEventsJob: Job? = null

    /**
     * Clears both the event pages and the per-event statuses; the events copy keeps its old
     * timestamp, but the new flowOf instance already differs from the previous flow, so the state
     * still changes.
     */
    fun resetEventState() {
        _eventStateFlow.update {
            it.copy(
                events = flowOf(value = PagingData.empty())
            )
        }
        _statusStateFlow.update {
            it.copy(eventStatus = HashMap(), timestamp = System.currentTimeMillis())
        }
    }

    // Selects the category whose id matches selectedIndex, or the first one when nothing is pending
    fun selectPendingCategory() {
        if (selectedIndex == NO_SELECTION) {
            selectCategory(0)
        } else {
            // The loop runs over every category without stopping, so if two categories share the
            // pending id, the last matching index wins. For ids [3, 7, 9] and selectedIndex 7,
            // foundIndex becomes 1.
            var foundIndex = NO_SELECTION
            _categoryStateFlow.value.getCategoryList().mapIndexed { index, category ->
                if (category.id == selectedIndex) {
                    foundIndex = index
                }
            }
            if (foundIndex != NO_SELECTION) {
                selectCategory(foundIndex)
            } else {
                // With no match, no category is selected and a ResetEffect is emitted instead of
                // loading events.
                dispatchIntent(EventIntent.ResetEventsIntent)
            }
            // The pending id is cleared after one use, so later category reloads fall back to
            // selecting index 0.
            selectedIndex = NO_SELECTION
        }
    }

    fun selectCategory(index: Int) {
        dispatchIntent(EventIntent.SelectEventCategory(index))
    }

    /**
     * A ViewIntent that is not one of the EventIntent cases reaches the else branch and throws
     * IllegalArgumentException.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            is EventIntent.LoadCategoriesIntent -> {
                EventAction.LoadCategoriesAction
            }
            is EventIntent.LoadEventsIntent -> {
                EventAction.LoadEventsAction
            }
            is EventIntent.ClearEventsIntent -> {
                EventAction.ClearEventsAction
            }
            is EventIntent.GoToEventContent -> {
                EventAction.GoToEventContent(
                    eventId = intent.eventId,
                    categoryId = intent.categoryId
                )
            }
            is EventIntent.SelectEventCategory -> {
                EventAction.SelectEventCategory(intent.selectedIndex)
            }
            is EventIntent.SelectEventState -> {
                EventAction.SelectEventState(intent.selectedIndex)
            }
            is EventIntent.ChangeEventStatus -> {
                EventAction.ChangeEventStatus(
                    eventId = intent.eventId,
                    status = intent.status
                )
            }
            is EventIntent.ImpressionEvent -> {
                EventAction.ImpressionEvent(
                    id = intent.id,
                    index = intent.index
                )
            }
            is EventIntent.ClickEvent -> {
                EventAction.ClickEvent(
                    id = intent.id,
                    index = intent.index
                )
            }
            is EventIntent.ClickCategory -> {
                EventAction.ClickCategory(intent.filterType)
            }
            is EventIntent.ClickStatusOption -> {
                EventAction.ClickStatusOption(intent.statusOption)
            }
            is EventIntent.ImpressionEventBraze -> {
                EventAction.ImpressionEventBraze(intent.tabName)
            }
            is EventIntent.ResetEventsIntent -> {
                EventAction.ResetEventsAction
            }
            else -> throw IllegalArgumentException("Unknown intent : $intent")
        }
    }

    override fun dispatch(action: UiState) {
        when (action) {
            is EventAction.LoadCategoriesAction -> {
                viewModelScope.launch {
                    // onEach stores the new categories before collect runs, so
                    // selectPendingCategory always sees the list from the same emission; each
                    // further emission selects a category again.
                    getEventCategoriesUseCase()
                        .onEach { categories ->
                            _categoryStateFlow.update {
                                it.copy(categories = categories)
                            }
                        }
                        .catch {
                            it.printStackTrace()
                        }
                        .collect {
                            selectPendingCategory()
                        }
                }
            }
            is EventAction.LoadEventsAction -> {
                // Cancelling the previous job also ends the scope its cachedIn used, so pages from
                // an older query stop being shared.
                loadEventsJob?.cancel()
                loadEventsJob = viewModelScope.launch {
                    resetEventState()
                    // Without a category or a status option the selected-index lookups below have
                    // no list to read, so the job stops after leaving the events empty.
                    if (_categoryStateFlow.value.getCategoryList().isEmpty()) {
                        return@launch
                    }
                    if (_benefitStateFlow.value.getStateList().isEmpty()) {
                        return@launch
                    }
                    // The state comes from the selected status option and the id from the selected
                    // category, read at this moment; both selected indices must be valid for their
                    // lists or the lookup throws.
                    val (pagingDataFlow, loadResultFlow) = getBenefitEventsUseCase(
                        _benefitStateFlow.value.getStateList()[_benefitStateFlow.value.getSelectedIdx()].state,
                        _categoryStateFlow.value.getCategoryList()[_categoryStateFlow.value.getSelectedIdx()].id,
                        0,
                        10
                    )
                    // Each loaded page is converted item by item with toBenefitPromotion before it
                    // reaches the UI.
                    val benefitFlow = pagingDataFlow.map { pagingData ->
                        pagingData.map { it.toBenefitPromotion() }
                    }
                    // Caching in this job's own scope ties the shared pages to loadEventsJob
                    // rather than to the ViewModel, and the new timestamp marks each load as a new
                    // value.
                    _eventStateFlow.update { prev ->
                        prev.copy(
                            events = benefitFlow.cachedIn(this),
                            timestamp = System.currentTimeMillis()
                        )
                    }
                    // Collecting loadResultFlow keeps the job suspended, so the cachedIn scope
                    // stays active until that flow completes or the job is cancelled.
                    loadResultFlow.collect { }
                }
            }
            is EventAction.ClearEventsAction -> {
                resetEventState()
            }
            is EventAction.GoToEventContent -> {
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.GoToEventContent(
                        eventId = action.eventId,
                        categoryId = action.categoryId
                    ))
                }
            }
            is EventAction.SelectEventCategory -> {
                // The status option is reset to 0 for every category change, which leads through
                // SelectEventState to a fresh load.
                viewModelScope.launch {
                    _categoryStateFlow.update {
                        it.copy(selectedIndex = action.selectedIndex)
                    }
                }
                dispatchIntent(EventIntent.SelectEventState(0))
            }
            is EventAction.SelectEventState -> {
                // The load is dispatched inside the same coroutine after the update, so
                // LoadEventsAction reads the new status index.
                viewModelScope.launch {
                    _benefitStateFlow.update {
                        it.copy(selectedIndex = action.selectedIndex)
                    }
                    dispatchIntent(EventIntent.LoadEventsIntent)
                }
            }
            is EventAction.ChangeEventStatus -> {
                // The entry is written into the current map and then copied into a new HashMap, so
                // the published state holds its own map; the fresh timestamp makes it a new value
                // even when the same status is set twice.
                _statusStateFlow.update {
                    it.eventStatus[action.eventId] = action.status
                    it.copy(
                        eventStatus = HashMap(it.eventStatus),
                        timestamp = System.currentTimeMillis()
                    )
                }
            }
            is EventAction.ImpressionEvent -> {
                // Impressions and clicks are reported with the labels of the current category and
                // status option, so a report made after a selection change carries the new labels.
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.ImpressionEvent(
                        id = action.id,
                        index = action.index,
                        filterType = _categoryStateFlow.value.getCategoryNameText(),
                        statusOption = _benefitStateFlow.value.getStateNameText()
                    ))
                }
            }
            is EventAction.ClickEvent -> {
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.ClickEvent(
                        id = action.id,
                        index = action.index,
                        filterType = _categoryStateFlow.value.getCategoryNameText(),
                        statusOption = _benefitStateFlow.value.getStateNameText()
                    ))
                }
            }
            is EventAction.ClickCategory -> {
                // The category label comes from the intent, while the status label is taken from
                // the current status state.
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.ClickCategory(
                        filterType = action.filterType,
                        statusOption = _benefitStateFlow.value.getStateNameText()
                    ))
                }
            }
            is EventAction.ClickStatusOption -> {
                // Here it is the reverse: the status label comes from the intent and the category
                // label from the current category state.
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.ClickStatusOption(
                        filterType = _categoryStateFlow.value.getCategoryNameText(),
                        statusOption = action.statusOption
                    ))
                }
            }
            is EventAction.ImpressionEventBraze -> {
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.ImpressionEventBraze(
                        tabName = action.tabName
                    ))
                }
            }
            is EventAction.ResetEventsAction -> {
                // Only an effect is emitted; the event state itself is not cleared by this action.
                viewModelScope.launch {
                    _effectFlow.emit(EventEffect.ResetEffect)
                }
            }
        }
    }
}
