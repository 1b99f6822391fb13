/*
 * Holds the state for a web page showing popular community posts. A Load intent points the WebView
 * at the injected URL, and a bridge title command stores the page's title. Both update one state
 * flow that the UI reads.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.screen.BaseViewModel
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.di.CommunityPopularUrl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ui.webview.WebViewState

@HiltViewModel
class CommunityPopularViewModel @Inject constructor(
    @CommunityPopularUrl val communityPopularUrl: String
) : BaseViewModel<ViewIntent>() {

    private val state = MutableStateFlow(CommunityPopularState())
    val uiState: StateFlow<CommunityPopularState> get() = state

    /**
     * Intents of any other type match no branch and are ignored.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is CommunityPopularIntent.Load -> load()
            is WebBridgeCommand.SetTitleCommand -> setTitle(intent.title)
        }
    }

    private fun setTitle(title: String) {
        state.update { it.copy(title = title) }
    }

    private fun load() {
        // Builds a new WebViewState from the URL instead of copying the old one.
        state.update { it.copy(webViewState = WebViewState(url = communityPopularUrl)) }
    }

    sealed class CommunityPopularIntent : ViewIntent {
        data object Load : CommunityPopularIntent()
    }

    data class CommunityPopularState(
        val title: String = "",
        val webViewState: WebViewState = WebViewState()
    )
}
