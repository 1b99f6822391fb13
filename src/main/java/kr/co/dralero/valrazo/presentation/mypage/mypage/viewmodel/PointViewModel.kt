/*
 * Backs a screen that shows a web page at an injected URL. toAction turns each view intent into
 * the matching PointAction, and dispatch applies actions. Load and SetTitle rewrite the one
 * PointState held in state, while Back goes out as a one-shot PointEffect on sharedEffects. The
 * page's address is only placed in state once Load is dispatched.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.LegacyIntentViewModel
import app.bridge.UiState
import app.bridge.ViewAction
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.di.PointListUrl as PointReceivedDialogContent
import ui.webview.WebViewState

@HiltViewModel
class PointViewModel @Inject constructor(
    @PointReceivedDialogContent val pointListUrl: String,
) : LegacyIntentViewModel<ViewIntent, ViewAction>() {

    /**
     * With no replay and no buffer, a Back effect emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val effects = MutableSharedFlow<PointEffect>()
    val sharedEffects = effects.asSharedFlow()

    private val mutableState = MutableStateFlow(PointState())
    val state = mutableState.asStateFlow()

    override fun dispatch(action: ViewAction) {
        when (action) {
            is PointAction.Load -> {
                // Swaps in a fresh WebViewState for pointListUrl and keeps the current title. If
                // another write races it, update runs its lambda again on the newer value.
                mutableState.update {
                    it.copy(
                        webViewState = WebViewState(
                            pointListUrl,
                        )
                    )
                }
            }
            // emit is a suspending call, so it runs in viewModelScope and is cancelled along with
            // the view model.
            PointAction.Back -> viewModelScope.launch {
                effects.emit(PointEffect.Back)
            }
            is PointAction.SetTitle -> {
                mutableState.update {
                    it.copy(title = action.title)
                }
            }
            PointAction.None -> {
                // no-op
            }
        }
    }

    /**
     * Any intent other than the three PointIntent cases maps to None, which dispatch ignores.
     */
    override fun toAction(intent: ViewIntent): ViewAction {
        return when (intent) {
            PointIntent.Back -> PointAction.Back
            PointIntent.Load -> PointAction.Load
            is PointIntent.SetTitle -> PointAction.SetTitle(
                title = intent.title,
            )
            else -> PointAction.None
        }
    }

    sealed class PointIntent : ViewIntent {
        data object Load : PointIntent()
        data class SetTitle(val title: String) : PointIntent()
        data object Back : PointIntent()
    }

    sealed class PointAction : ViewAction {
        data object Load : PointAction()
        data class SetTitle(val title: String) : PointAction()
        data object Back : PointAction()
        data object None : PointAction()
    }

    sealed class PointEffect : ViewEvent {
        data object Back : PointEffect()
    }

    data class LoadingState(
        val isLoading: Boolean = false,
    ) : UiState

    /**
     * Starts with an empty title and a default WebViewState until SetTitle or Load replace them.
     */
    data class PointState(
        val title: String = "",
        val webViewState: WebViewState = WebViewState(),
    )
}
