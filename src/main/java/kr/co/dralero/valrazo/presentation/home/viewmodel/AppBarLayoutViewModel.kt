/*
 * Turns app bar intents into actions and applies them: toAction maps each AppBarLayoutIntent to
 * the matching AppBarLayoutAction, and dispatch carries it out. Offset changes are stored in
 * viewState, and expand requests are sent as events on expandSignal. Any intent or action of
 * another type throws IllegalStateException.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.LegacyIntentViewModel
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppBarLayoutViewModel @Inject constructor() :
    LegacyIntentViewModel<ViewIntent, UiState>() {

    private val _viewState: MutableStateFlow<AppBarLayoutViewState> =
        MutableStateFlow(AppBarLayoutViewState())
    val viewState: StateFlow<AppBarLayoutViewState> = _viewState

    /**
     * Has no replay and no buffer, so an expand event emitted while nothing collects is lost
     * rather than held for a later collector.
     */
    private val _expandSignal: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val expandSignal: SharedFlow<Boolean> = _expandSignal

    override fun dispatch(action: UiState) {
        when (action) {
            is AppBarLayoutAction -> {
                when (action) {
                    is AppBarLayoutAction.OffsetChangeAction -> {
                        // Goes through updateOffset, which callers may also use directly.
                        updateOffset(action.offset, action.totalScrollRange)
                    }
                    is AppBarLayoutAction.ExpandAppBarAction -> {
                        // A coroutine is needed because emit suspends and dispatch does not.
                        viewModelScope.launch {
                            _expandSignal.emit(true)
                        }
                    }
                }
            }
            else -> throw IllegalStateException("Unknown Action : $action")
        }
    }

    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            is AppBarLayoutIntent -> {
                when (intent) {
                    is AppBarLayoutIntent.OffsetChangeIntent -> {
                        AppBarLayoutAction.OffsetChangeAction(
                            intent.offset,
                            intent.totalScrollRange,
                        )
                    }
                    is AppBarLayoutIntent.ExpandAppBarIntent -> AppBarLayoutAction.ExpandAppBarAction
                }
            }
            else -> throw IllegalStateException("Unknown Intent : $intent")
        }
    }

    /**
     * update swaps the value atomically; for example offset 120 and totalScrollRange 300 give
     * viewState (offset=120, totalScrollRange=300).
     */
    fun updateOffset(offset: Int, totalScrollRange: Int) {
        _viewState.update { it.copy(offset = offset, totalScrollRange = totalScrollRange) }
    }

    /**
     * The toString overrides give short names without the enclosing class prefix, and the intents
     * below use the same names.
     */
    sealed interface AppBarLayoutAction : UiState {
        data class OffsetChangeAction(val offset: Int, val totalScrollRange: Int) :
            AppBarLayoutAction {
            override fun toString(): String {
                return "OffsetChange(offset=$offset, totalScrollRange=$totalScrollRange)"
            }
        }

        data object ExpandAppBarAction : AppBarLayoutAction {
            override fun toString(): String {
                return "ExpandAppBar"
            }
        }
    }

    sealed interface AppBarLayoutIntent : ViewIntent {
        data class OffsetChangeIntent(val offset: Int, val totalScrollRange: Int) :
            AppBarLayoutIntent {
            override fun toString(): String {
                return "OffsetChange(offset=$offset, totalScrollRange=$totalScrollRange)"
            }
        }

        data object ExpandAppBarIntent : AppBarLayoutIntent {
            override fun toString(): String {
                return "ExpandAppBar"
            }
        }
    }

    data class AppBarExpandViewState(val expand: Boolean = false) : ExploreEvent

    /**
     * Both values stay 0 until the first offset update.
     */
    data class AppBarLayoutViewState(val offset: Int = 0, val totalScrollRange: Int = 0) :
        ExploreEvent
}
