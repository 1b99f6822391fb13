/*
 * Maps incoming view intents, including web bridge commands, onto flows the screen observes: a
 * replayed page-load stream, a one-shot stream of BridgeCommand effects, a loading flag and a
 * string state. dispatchIntent is the single entry point, and each branch starts a coroutine in
 * viewModelScope to emit or update. Intents that match no branch are still forwarded, wrapped in
 * IsNotCommon. Effects are not replayed, so a collector must already be subscribed when an intent
 * is dispatched.
 */
package kr.co.dralero.valrazo.presentation.webview.viewmodel

import app.bridge.BridgeCommand
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import app.screen.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import ui.webview.WebViewState

@HiltViewModel
class WebViewCommonViewModel @Inject constructor() :
    BaseViewModel<ViewIntent>() {

    /**
     * Intents that originate in the app rather than the web page; SetUrl requests a new page load.
     */
    sealed class WebViewIntent : ViewIntent {
        data class SetUrl(val url: String) : WebViewIntent()
    }

    /**
     * Implements ExploreEvent, so this type can also travel wherever explore events are accepted,
     * not only through loadingState.
     */
    data class LoadingState(val isLoading: Boolean = false) : ExploreEvent

    /**
     * A replay of 1 keeps the most recent WebViewState, so a collector that subscribes after
     * SetUrl was dispatched still receives the page to load. A newer SetUrl replaces the stored
     * value.
     */
    private val mutablePageEvents = MutableSharedFlow<WebViewState>(1)
    val pageEvents: SharedFlow<WebViewState> = mutablePageEvents

    /**
     * Has no replay and no buffer. emit suspends until every current subscriber takes the value,
     * and with no subscriber the value is dropped.
     */
    private val mutableEffects = MutableSharedFlow<BridgeCommand>()
    val effects: SharedFlow<BridgeCommand> = mutableEffects


    /**
     * StateFlow conflates equal values, so two show-progress commands in a row notify collectors
     * only once.
     */
    private val mutableLoadingState = MutableStateFlow(LoadingState())
    val loadingState: StateFlow<LoadingState> = mutableLoadingState

    /**
     * Starts as an empty string until a SetTitleCommand arrives.
     */
    private val mutableUrl: MutableStateFlow<String> = MutableStateFlow("")
    val url = mutableUrl.asStateFlow()

    /**
     * Dispatch does not suspend the caller; each emission runs in its own coroutine, which is
     * cancelled when the ViewModel is cleared.
     */
    override fun dispatchIntent(intent: ViewIntent) {
        when (intent) {
            is WebViewIntent.SetUrl -> {
                // Launched because emit is a suspend function.
                viewModelScope.launch {
                    mutablePageEvents.emit(WebViewState(intent.url))
                }
            }
            is WebBridgeCommand.GetLocationCommand -> {
                viewModelScope.launch {
                    // The callbackId travels with the effect so the handler can address its reply
                    // to the matching web callback.
                    mutableEffects.emit(BridgeCommand.GetLocation(intent.callbackId))
                }
            }
            is WebBridgeCommand.GetAppAlarmSettingCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.GetAppAlarmSetting(intent.callbackId))
                }
            }
            is WebBridgeCommand.ShareOsLinkCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.OsShareLink(intent.shareLink))
                }
            }
            is WebBridgeCommand.ShowBackgroundProgressCommand -> {
                viewModelScope.launch {
                    // update applies the copy atomically, so concurrent updates to the state do
                    // not overwrite each other.
                    mutableLoadingState.update { loadingState ->
                        loadingState.copy(isLoading = true)
                    }
                }
            }
            is WebBridgeCommand.ReloadCommand -> {
                viewModelScope.launch {
                    mutableLoadingState.update { loadingState ->
                        loadingState.copy(isLoading = false)
                    }
                }
            }

            is WebBridgeCommand.SetTitleCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.SetTitle(intent.title))
                    mutableUrl.update { intent.title }

                }
            }

            is WebBridgeCommand.CloseCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.Close(intent.callbackId))

                }
            }

            is WebBridgeCommand.OpenDevicePushSettingsCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.OpenDevicePushSettings(intent.callbackId))
                }
            }
            is WebBridgeCommand.ClearCacheCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.Login)
                }
            }
            is WebBridgeCommand.ShowOsShareForGiveawayCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.ShowOSShareForGiveaway(intent.shareLinkUrl))
                }
            }
            is WebBridgeCommand.GenerateOneLinkUrlCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.GenerateOneLinkURL(intent.oneLinkInfo))
                }
            }
            is WebBridgeCommand.OpenLivePlayerCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.OpenLivePlayer(intent.campaignKey))
                }
            }
            is WebBridgeCommand.OrderCompleteCommand -> {
                viewModelScope.launch {
                    // Passes the three order fields through by name, unchanged.
                    mutableEffects.emit(
                        BridgeCommand.OderComplete(
                            orderCode = intent.orderCode,
                            couponUsed = intent.couponUsed,
                            totalPrice = intent.totalPrice
                        )
                    )
                }
            }
            is WebBridgeCommand.ReviewReactionChangedCommand -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.ReviewReactionChanged(intent.data))
                }
            }
            else -> {
                // Intents not handled here are passed on unchanged
                viewModelScope.launch {
                    // Wraps the original intent rather than discarding it, so a collector of
                    // effects can still handle commands this when does not match.
                    mutableEffects.emit(BridgeCommand.IsNotCommon(intent))
                }
            }
        }
    }
}
