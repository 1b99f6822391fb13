/*
 * Keeps the state of a web view screen with a share toolbar, and turns each incoming intent into
 * either a state change or a one-off effect. A toolbar intent stores the share metadata in state.
 * A later Share intent reads that stored metadata and emits it as an effect, so the toolbar must
 * be set first or the effect carries empty defaults. The load, title and progress intents each
 * replace only their own state field.
 */
package kr.co.dralero.valrazo.presentation.curator.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.screen.BaseViewModel
import curator.toolbar.CuratorToolbarAction
import ui.webview.WebViewState

@HiltViewModel
class CuratorViewModel @Inject constructor() : BaseViewModel<ViewIntent>() {

    private val mutableState = MutableStateFlow(CuratorState())
    val state: StateFlow<CuratorState> = mutableState

    private val mutableEffects = MutableSharedFlow<ExploreEvent>()
    val effects: SharedFlow<ExploreEvent> = mutableEffects

    /**
     * Reads the current state on each access, so it stays empty until a toolbar intent has set the
     * share data.
     */
    val osShareMessage: String
        get() = state.value.share.osShareMessage

    override fun dispatchIntent(intent: ViewIntent) {
        when (intent) {
            is CuratorToolbarAction.SetCuratorToolbar -> mutableState.update {
                // Builds a fresh Share object from the intent alone, so every earlier share field
                // is overwritten and none is carried over.
                it.copy(
                    share = CuratorState.Share(
                        isShareVisible = intent.isShareVisible,
                        ogTitle = intent.ogTitle,
                        ogDescription = intent.ogDescription,
                        ogImage = intent.ogImage,
                        deepLink = intent.deepLink,
                        osShareMessage = intent.osShareMessage,
                        unInstalledLandingUrl = intent.unInstalledLandingUrl
                    )
                )
            }
            is CuratorIntent.Share -> {
                // Launched in a coroutine because emit can suspend and dispatchIntent cannot. With
                // no buffer or replay, emit waits for current collectors, and an effect emitted
                // while none are subscribed is lost.
                viewModelScope.launch {
                    mutableEffects.emit(
                        CuratorEffect.Share(
                            state.value.share.ogTitle,
                            state.value.share.ogDescription,
                            state.value.share.ogImage,
                            state.value.share.deepLink,
                            state.value.share.osShareMessage,
                            state.value.share.unInstalledLandingUrl
                        )
                    )
                }
            }
            is CuratorIntent.SendShareEventLog -> {
                viewModelScope.launch {
                    mutableEffects.emit(CuratorEffect.SendShareEventLog)
                }
            }
            is CuratorIntent.ShowBackgroundProgress -> {
                mutableState.update { it.copy(isLoading = true) }
            }
            is CuratorIntent.DismissBackgroundProgress -> {
                mutableState.update { it.copy(isLoading = false) }
            }
            is CuratorIntent.Load -> {
                // Swaps only the web view state for one built from the new URL; title, loading
                // flag and share data are kept.
                mutableState.update {
                    it.copy(webViewState = WebViewState(intent.url))
                }
            }
            is CuratorIntent.SetTitle -> {
                mutableState.update { it.copy(title = intent.title) }
            }
        }
    }

    sealed class CuratorIntent : ViewIntent {
        data class Load(val url: String) : CuratorIntent()
        data class SetTitle(val title: String) : CuratorIntent()
        data object Share : CuratorIntent()
        data object ShowBackgroundProgress : CuratorIntent()
        data object DismissBackgroundProgress : CuratorIntent()
        data object SendShareEventLog : CuratorIntent()
    }

    sealed class CuratorEffect : ExploreEvent {
        data class Share(
            val ogTitle: String,
            val ogDescription: String,
            val ogImage: String,
            val deepLink: String,
            val osShareMessage: String,
            val unInstalledLandingUrl: String
        ) : CuratorEffect()
        data object SendShareEventLog : CuratorEffect()
    }

    /**
     * Starts with an empty title, loading off and share hidden with empty strings, so a Share
     * intent sent before any toolbar intent emits only blanks.
     */
    data class CuratorState(
        val webViewState: WebViewState = WebViewState(),
        val isLoading: Boolean = false,
        val title: String = "",
        val share: Share = Share()
    ) : ExploreEvent {
        data class Share(
            val isShareVisible: Boolean = false,
            val ogTitle: String = "",
            val ogDescription: String = "",
            val ogImage: String = "",
            val deepLink: String = "",
            val osShareMessage: String = "",
            val unInstalledLandingUrl: String = ""
        )
    }
}
