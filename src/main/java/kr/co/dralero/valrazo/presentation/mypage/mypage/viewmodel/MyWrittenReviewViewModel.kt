/*
 * Keeps a web view's target and a page title in one observable state that only dispatched intents
 * change. Load swaps in a WebViewState built from its URL, and SetTitle replaces the title.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ui.webview.WebViewState

@HiltViewModel
class MyWrittenReviewViewModel @Inject constructor() : BaseViewModel<ViewIntent>() {

    private val mutableState: MutableStateFlow<ReviewState> = MutableStateFlow(ReviewState())
    /**
     * Read-only view of the same flow, so collectors see every update without being able to write.
     */
    val state: StateFlow<ReviewState> = mutableState

    override fun dispatchIntent(intent: ViewIntent) {
        // Intents other than these two Action subtypes do nothing.
        when (intent) {
            is Action.Load -> mutableState.update { it.copy(webViewState = WebViewState(intent.url)) }
            is Action.SetTitle -> mutableState.update { it.copy(title = intent.title) }
        }
    }

    sealed class Action : ViewIntent {
        data class Load(val url: String) : Action()
        data class SetTitle(val title: String) : Action()
    }

    /**
     * Until the first Load or SetTitle, the title is empty and the web view state is default.
     */
    data class ReviewState(
        val webViewState: WebViewState = WebViewState(),
        val title: String = ""
    ) : ExploreEvent
}
