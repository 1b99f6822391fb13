/*
 * Drives a team-purchase web screen: intents from the view or the web bridge either update one
 * state flow, holding the page title and the WebView's URL, or emit one-shot share events on a
 * separate shared flow. A Load intent builds the page URL from the injected base URL, a
 * SetTitleCommand replaces the title, and an OsShareLink becomes a Share event. The view reads
 * state and collects events.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bridge.ShareLink
import app.bridge.WebBridgeCommand
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.di.TeamPurchaseUrl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.webview.WebViewState

@HiltViewModel
class TeamPurchaseViewModel @Inject constructor(
    @TeamPurchaseUrl
    val teamPurchaseUrl: String
) : BaseViewModel<app.bridge.ViewIntent>() {

    sealed class ViewIntent : app.bridge.ViewIntent {
        data class Load(val teamId: Int?) : ViewIntent()
        data class OsShareLink(
            val shareLink: ShareLink
        ) : ViewIntent()
    }

    sealed class UiEvent : app.bridge.ViewEvent {
        data class Share(val title: String, val url: String) : UiEvent()
    }

    data class TeamPurchaseState(
        val title: String = "",
        val webViewState: WebViewState = WebViewState()
    )

    /**
     * With the default replay of zero, a Share emitted while nothing collects events is dropped,
     * not kept for a later collector.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    private val _state = MutableStateFlow(TeamPurchaseState())
    val state: StateFlow<TeamPurchaseState> = _state

    /**
     * Intent types not matched below fall through the when with no effect.
     */
    override fun handleIntent(intent: app.bridge.ViewIntent) {
        when (intent) {
            is WebBridgeCommand.SetTitleCommand -> {
                _state.update { state ->
                    state.copy(
                        title = intent.title
                    )
                }
            }
            is ViewIntent.Load -> {
                // For teamId 7 this appends team_id=7 to whatever query the base URL already has;
                // a null teamId leaves the base URL as it is. The local name shadows the injected
                // property.
                val teamPurchaseUrl = Uri.parse(teamPurchaseUrl)
                    .buildUpon()
                    .apply {
                        intent.teamId?.let {
                            appendQueryParameter("team_id", "$it")
                        }
                    }.build()

                // A fresh WebViewState is built with only the url given, replacing the previous
                // one rather than copying it.
                _state.update { state ->
                    state.copy(
                        webViewState = WebViewState(url = teamPurchaseUrl.toString())
                    )
                }
            }
            is ViewIntent.OsShareLink -> {
                shareLink(
                    title = intent.shareLink.title,
                    url = intent.shareLink.url
                )
            }
        }
    }

    private fun shareLink(title: String, url: String) {
        // emit can suspend until subscribers take the event, so it runs in viewModelScope, which
        // cancels it when the ViewModel is cleared.
        viewModelScope.launch {
            _events.emit(
                UiEvent.Share(
                    title = title,
                    url = url
                )
            )
        }
    }
}
