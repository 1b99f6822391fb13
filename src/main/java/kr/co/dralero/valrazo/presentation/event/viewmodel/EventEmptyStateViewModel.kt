/*
 * Holds whether an empty-state view is visible. handleIntent maps the show and hide intents to an
 * EmptyState with isVisible true or false. The result is published through the read-only state
 * flow, which starts hidden.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import app.bridge.ViewIntent
import app.bridge.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.screen.BaseViewModel as MviViewModel

@HiltViewModel
class EventEmptyStateViewModel @javax.inject.Inject constructor() : MviViewModel<EventEmptyStateViewModel.EventEmptyStateIntent>() {
    private val _state = MutableStateFlow(EmptyState())
    val state = _state.asStateFlow()

    override fun handleIntent(intent: EventEmptyStateIntent) {
        when (intent) {
            // Each intent replaces the whole state. EmptyState is a data class and StateFlow skips
            // equal values, so repeating the same intent emits nothing new.
            EventEmptyStateIntent.ShowEmptyStateIntent -> _state.update { EmptyState(true) }
            EventEmptyStateIntent.HideEmptyStateIntent -> _state.update { EmptyState(false) }
        }
    }

    data class EmptyState(
        val isVisible: Boolean = false,
    ) : ViewState

    sealed class EventEmptyStateIntent : ViewIntent {
        object ShowEmptyStateIntent : EventEmptyStateIntent()

        object HideEmptyStateIntent : EventEmptyStateIntent()
    }
}
