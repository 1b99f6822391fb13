/*
 * Turns web-view screen intents into actions and applies them, keeping toolbar title and mode in
 * toolbarState and the page URL in webViewStateFlow. toAction maps local intents and web bridge
 * commands one-to-one onto actions, with anything unmatched becoming BridgeAction.NoOp. dispatch
 * either updates one of the two state flows or emits a BridgeCommand on effects from a
 * viewModelScope coroutine, so the screen receives those as one-shot events rather than as state.
 * buildUrl prepares the address to load by adding query parameters to a base URL.
 */
package kr.co.dralero.valrazo.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bridge.BridgeAction
import app.bridge.BridgeCommand
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserTokenUseCase

@HiltViewModel
class WebviewViewModel @Inject constructor(
    private val getUserNickNameUserCase: GetUserTokenUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Query parameter names that buildUrl appends to the base URL.
     */
    companion object {
        private const val USER_NICKNAME_PARAM = "valrazo_user_nickname"
        private const val BRAND_MESSAGE_ID_PARAM = "brand_alim_talk_received_message_id"
    }

    /**
     * Holds the current page URL, starting as an empty string; only WebviewAction.SetUrl in
     * dispatch changes it, and webViewStateFlow exposes it read-only.
     */
    private val toolbarStateFlow: MutableStateFlow<WebViewState> = MutableStateFlow(WebViewState())
    val webViewStateFlow: StateFlow<WebViewState> = toolbarStateFlow.asStateFlow()

    /**
     * With the default settings (no replay, no extra buffer), a command emitted while nothing
     * collects effects is dropped. While collectors are active, emit suspends until each one has
     * taken the value.
     */
    private val effectFlow = MutableSharedFlow<BridgeCommand>()
    val effects: SharedFlow<BridgeCommand> = effectFlow

    data class WebViewState(
        val url: String = ""
    )

    /**
     * Actions carry the same fields as the matching WebviewIntent types, so toAction only copies
     * values across.
     */
    sealed class WebviewAction : UiState {
        data class SetToolbar(val title: String, val mode: ToolbarMode? = null) : WebviewAction()
        data class SetUrl(val url: String): WebviewAction()
    }

    sealed class WebviewIntent : ViewIntent {
        data class SetToolbar(val title: String, val mode: ToolbarMode? = null) : WebviewIntent()
        data class SetUrl(val url: String): WebviewIntent()
    }

    /**
     * Web공통영역에 Navigation역할을 하는 Toolbar의 상태를 관리하는 Data모델입니다.
     */
    data class ToolbarState(val title: String = "", val mode: ToolbarMode = ToolbarMode.IDLE) : ExploreEvent
    enum class ToolbarMode {
        PAGE, POPUP, IDLE
    }
    /**
     * Starts as an empty title in IDLE mode; SetToolbar and SetTitle actions are the only writers.
     */
    private val toolbarStateMutable = MutableStateFlow(ToolbarState())
    val toolbarState: StateFlow<ToolbarState> = toolbarStateMutable

    /**
     * Pure mapping with no side effects; the state or effect change happens only once the
     * resulting action reaches dispatch.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when(intent) {
            is WebviewIntent.SetToolbar -> WebviewAction.SetToolbar(intent.title, intent.mode)
            is WebviewIntent.SetUrl -> WebviewAction.SetUrl(intent.url)
            is WebBridgeCommand.ShowOsShareForSpecialOfferCrewCommand -> {
                BridgeAction.ShowOSShareForSpecialOfferCrew(intent.osShareData)
            }
            is WebBridgeCommand.GetAppAlarmSettingCommand -> {
                BridgeAction.GetAppAlarmSetting(intent.callbackId)
            }
            is WebBridgeCommand.ShowBackgroundProgressCommand -> {
                BridgeAction.ShowBackgroundProgress(intent.allowsUserInteraction)
            }
            is WebBridgeCommand.ReloadCommand -> {
                BridgeAction.Reload
            }
            is WebBridgeCommand.ShareOsLinkCommand -> {
                BridgeAction.OsShareLink(intent.shareLink)
            }
            is WebBridgeCommand.GetAppAlarmSettingCommand -> {
                BridgeAction.GetAppAlarmSetting(intent.callbackId)
            }
            is WebBridgeCommand.GetLocationCommand -> {
                BridgeAction.GetLocation(intent.callbackId)
            }
            is WebBridgeCommand.CloseCommand -> {
                BridgeAction.Close(intent.callbackId)
            }
            is WebBridgeCommand.SetTitleCommand -> {
                BridgeAction.SetTitle(intent.title)
            }
            else -> BridgeAction.NoOp
        }
    }

    /**
     * State actions update a flow synchronously; bridge actions only schedule an emit, so dispatch
     * returns before the command is delivered.
     */
    override fun dispatch(action: UiState) {
        when(action) {
            is WebviewAction.SetToolbar -> {
                // A null mode keeps the previous one: with state ("A", PAGE), SetToolbar("B",
                // null) gives ("B", PAGE), while SetToolbar("B", POPUP) gives ("B", POPUP).
                toolbarStateMutable.update {
                    it.copy(title = action.title, mode = action.mode ?: it.mode)
                }
            }
            is WebviewAction.SetUrl -> {
                toolbarStateFlow.update {
                    it.copy(url = action.url)
                }
            }
            is BridgeAction.ShowOSShareForSpecialOfferCrew -> {
                // Launched in a coroutine because emit on the shared flow is a suspend call and
                // dispatch is not; the launch is cancelled along with viewModelScope.
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.ShowOSShareForSpecialOfferCrew(action.osShareData))
                }
            }
            is BridgeAction.GetAppAlarmSetting -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.GetAppAlarmSetting(action.callbackId))
                }
            }
            is BridgeAction.ShowBackgroundProgress -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.ShowBackgroundProgress(action.allowsUserInteraction))
                }
            }
            is BridgeAction.Reload -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.Dismiss)
                }
            }
            is BridgeAction.OsShareLink -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.OsShareLink(action.shareLink))
                }
            }
            is BridgeAction.GetAppAlarmSetting -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.GetAppAlarmSetting(action.callbackId))
                }
            }
            is BridgeAction.GetLocation -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.GetLocation(action.callbackId))
                }
            }
            is BridgeAction.Close -> {
                viewModelScope.launch {
                    effectFlow.emit(BridgeCommand.Close(action.callbackId))
                }
            }
            is BridgeAction.SetTitle -> {
                // Unlike SetToolbar, this changes only the title and always leaves the current
                // mode as it is.
                toolbarStateMutable.update {
                    it.copy(title = action.title)
                }
            }
            else -> {}
        }
    }

    /**
     * Keeps any query already in baseUrl and appends the new parameters after it, with values
     * encoded by the Uri builder. For a base whose query is a=1 and brandMessageId 7, the result
     * ends with a=1, then the brand message id parameter set to 7, then the nickname parameter.
     * With no brandMessageId, only the nickname parameter is added.
     */
    fun buildUrl(baseUrl: String, brandMessageId: Int? = null): Uri {
        val builder = Uri.parse(baseUrl).buildUpon()
        brandMessageId?.let { builder.appendQueryParameter(BRAND_MESSAGE_ID_PARAM, it.toString()) }
        // Always appended, using the value returned by getUserToken as the nickname parameter.
        builder.appendQueryParameter(USER_NICKNAME_PARAM, getUserNickNameUserCase.getUserToken())
        return builder.build()
    }
}
