/*
 * Drives a screen that shows a web page under a title. toAction turns view intents into actions,
 * and dispatch applies each one. Title and page address live in one state flow, while back and
 * share requests go out once each through the effect flow. The web view gets the injected mission
 * address only after a Load intent, because the starting state holds just the default web view
 * state.
 */
package kr.co.dralero.valrazo.presentation.startermission

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.di.MissionHomeUrl
import javax.inject.Inject
import app.screen.LegacyIntentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import ui.webview.WebViewState

@HiltViewModel
class StarterMissionViewModel @Inject constructor(
    @MissionHomeUrl val missionHomeUrl: String,
) :
    LegacyIntentViewModel<ViewIntent, StarterMissionViewModel.Action>() {

    private val mutableUiState: MutableStateFlow<StartMissionState> =
        MutableStateFlow(StartMissionState())
    val uiState: StateFlow<StartMissionState> = mutableUiState

    /**
     * This flow has no replay and no buffer. An effect emitted while nothing collects effectFlow
     * is dropped, and emit suspends until every active collector has taken it.
     */
    private val mutableEffects = MutableSharedFlow<Effect>()
    val effectFlow = mutableEffects.asSharedFlow()

    /**
     * Any intent that is not one of this class's Intent types maps to Action.None, which dispatch
     * ignores.
     */
    override fun toAction(intent: ViewIntent): Action {
        return when (intent) {
            is Intent.Back -> Action.Back
            is Intent.Share -> Action.Share
            is Intent.SetTitle -> Action.SetTitle(intent.title)
            is Intent.Load -> Action.Load
            else -> Action.None
        }
    }

    override fun dispatch(action: Action) {
        when (action) {
            Action.None -> Unit
            Action.Back -> viewModelScope.launch {
                mutableEffects.emit(
                    Effect.Back
                )
            }
            Action.Share -> viewModelScope.launch { mutableEffects.emit(Effect.Share) }
            is Action.SetTitle -> mutableUiState.update {
                it.copy(title = action.title)
            }
            Action.Load -> {
                mutableUiState.update {
                    // Only the url is replaced and the other web view fields are kept, so each
                    // Load sets the same injected address.
                    it.copy(webViewState = it.webViewState.copy(url = missionHomeUrl))
                }
            }
        }
    }

    sealed class Intent : ViewIntent {
        data class SetTitle(val title: String) : Intent()
        data object Back : Intent()
        data object Share : Intent()
        data object Load : Intent()
    }

    sealed class Action : UiState {
        data class SetTitle(val title: String) : Action()
        data object Back : Action()
        data object Share : Action()
        data object Load : Action()
        data object None : Action()
    }

    /**
     * The title stays empty until a SetTitle intent arrives.
     */
    data class StartMissionState(
        val webViewState: WebViewState = WebViewState(),
        val title: String = ""
    ) : ExploreEvent

    sealed class Effect {
        data object Back : Effect()
        data object Share : Effect()
    }
}
