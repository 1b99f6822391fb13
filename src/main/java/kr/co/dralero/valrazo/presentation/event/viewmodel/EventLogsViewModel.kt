/*
 * Turns a SendLogsIntent into a SendLogsEvent action carrying the same eventId and path, and
 * dispatching that action runs GetEventDetailUseCase with them.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.domain.event.GetEventDetailUseCase
import app.screen.LegacyIntentViewModel

@HiltViewModel
class EventLogsViewModel @Inject constructor(
    private val logsUseCase: GetEventDetailUseCase
) : LegacyIntentViewModel<EventLogsViewModel.EventLogsIntent, EventLogsViewModel.EventLogsAction>() {

    /**
     * The when is exhaustive over the sealed intent type, so a new intent subclass has to be
     * mapped here.
     */
    override fun toAction(intent: EventLogsIntent): EventLogsAction {
        return when (intent) {
            is EventLogsIntent.SendLogsIntent -> EventLogsAction.SendLogsEvent(intent.eventId, intent.path)
        }
    }

    override fun dispatch(action: EventLogsAction) {
        when (action) {
            is EventLogsAction.SendLogsEvent -> {
                // The call runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared, and its result is discarded.
                viewModelScope.launch {
                    logsUseCase(action.eventId, action.path)
                }
            }
        }
    }

    sealed class EventLogsAction: UiState {
        data class SendLogsEvent(val eventId: Int, val path: String): EventLogsAction()
    }

    sealed class EventLogsIntent: ViewIntent {
        data class SendLogsIntent(val eventId: Int, val path: String): EventLogsIntent()
    }
}
