/*
 * Drives a condition-check screen: toAction maps each view Intent to an Action, and dispatch turns
 * that Action into a one-shot effect, a notice fetch or a web view load. fetchNotice calls the
 * benefit-point use case on the IO dispatcher and publishes the mapped notice through a state
 * flow. On failure it clears the notice and emits NoticeError, except for unreachable-host, 403
 * and 503 failures. The web view URL goes through a replaying flow, while effects go through one
 * that does not replay.
 */
package kr.co.dralero.valrazo.presentation.conditioncheck

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.conditioncheck.ConditionCheckNotice
import kr.co.dralero.valrazo.domain.di.ConditionCheckUrl
import retrofit2.HttpException
import app.screen.LegacyIntentViewModel
import app.benefit.usecase.GetBenefitPointUseCase
import ui.webview.WebViewState

@HiltViewModel
class ConditionCheckViewModel @Inject constructor(
    private val getConditionCheckNoticeUseCase: GetBenefitPointUseCase,
    @ConditionCheckUrl val conditionCheckUrl: String,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    val deepLinkUri: String = "valrazo.link://${LinkHost.CONDITION_CHECK.value}"

    /**
     * Null until a fetch succeeds and reset to null on any failure, so collectors can read null as
     * no notice to show.
     */
    private val _notice = MutableStateFlow<ConditionCheckNotice?>(null)
    val notice = _notice.asStateFlow()

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until every current collector has received it.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effects = _effect.asSharedFlow()

    /**
     * replay = 1 keeps the latest WebViewState, so a collector that subscribes after Load still
     * gets the URL; a later Load replaces it.
     */
    private val _openWebView = MutableSharedFlow<WebViewState>(replay = 1)
    val openWebView: SharedFlow<WebViewState> = _openWebView

    /**
     * For example, a 503 HttpException leaves the notice null and emits nothing, while a 500
     * HttpException also clears the notice but emits NoticeError.
     */
    fun fetchNotice() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                val result = getConditionCheckNoticeUseCase.fetchBenefitPoint()
                _notice.update { ConditionCheckNotice.from(result) }
            }.onFailure { throwable ->
                throwable.printStackTrace()
                _notice.update { null }
                // return@onFailure leaves only the failure lambda, so the notice stays cleared but
                // no error effect is sent.
                if (throwable.isNetworkError()) return@onFailure
                _effect.emit(Effect.NoticeError)
            }
        }
    }

    // Unreachable host and 403/503 responses are not reported as a notice error.
    private fun Throwable.isNetworkError(): Boolean = when (this) {
        is UnknownHostException -> true
        is HttpException ->
            code() in listOf(HTTP_FORBIDDEN, HTTP_SERVICE_UNAVAILABLE)
        else -> false
    }

    /**
     * Each effect is emitted in its own viewModelScope coroutine, so dispatch returns without
     * waiting for collectors; FetchHomeBanner and None fall through to the no-op branch.
     */
    override fun dispatch(action: UiState) {
        when (action) {
            is Action.Back -> viewModelScope.launch { _effect.emit(Effect.Back) }
            is Action.FetchNotice -> fetchNotice()
            is Action.Share -> viewModelScope.launch { _effect.emit(Effect.Share) }
            is Action.ImpressionBenefitBanner -> viewModelScope.launch {
                _effect.emit(Effect.ImpressionBenefitBanner)
            }
            is Action.ClickBenefitBanner -> viewModelScope.launch {
                _effect.emit(Effect.ClickBenefitBanner)
            }
            is Action.ClickInfo -> viewModelScope.launch {
                _effect.emit(Effect.ClickInfo)
            }
            is Action.Load -> viewModelScope.launch {
                _openWebView.emit(WebViewState(conditionCheckUrl))
            }
            else -> Unit
        }
    }

    /**
     * Each Intent maps to the Action of the same name, while FetchHomeBanner and any other
     * ViewIntent become Action.None, which dispatch ignores.
     */
    override fun toAction(intent: ViewIntent): UiState = when (intent) {
        is Intent.Back -> Action.Back
        is Intent.FetchNotice -> Action.FetchNotice
        is Intent.Share -> Action.Share
        is Intent.ImpressionBenefitBanner -> Action.ImpressionBenefitBanner
        is Intent.ClickBenefitBanner -> Action.ClickBenefitBanner
        is Intent.ClickInfo -> Action.ClickInfo
        is Intent.Load -> Action.Load
        else -> Action.None
    }

    data class CommunityPopularState(
        val title: String = "",
        val webViewState: WebViewState = WebViewState()
    )

    sealed class Intent : ViewIntent {
        data object Back : Intent()
        data object FetchNotice : Intent()
        data object Share : Intent()
        data object ImpressionBenefitBanner : Intent()
        data object ClickBenefitBanner : Intent()
        data object ClickInfo : Intent()
        data object FetchHomeBanner : Intent()
        data object Load : Intent()
    }

    sealed class Action : UiState {
        data object Back : Action()
        data object FetchNotice : Action()
        data object Share : Action()
        data object ImpressionBenefitBanner : Action()
        data object ClickBenefitBanner : Action()
        data object ClickInfo : Action()
        data object FetchHomeBanner : Action()
        data object Load : Action()
        data object None : Action()
    }

    data class LoadingState(val isLoading: Boolean = false) : ExploreEvent
    /**
     * NoticeError comes only from fetchNotice, and every other effect corresponds one-to-one to an
     * Action handled in dispatch.
     */
    sealed class Effect {
        data object Share : Effect()
        data object Back : Effect()
        data object ClickInfo : Effect()
        data object ClickBenefitBanner : Effect()
        data object ImpressionBenefitBanner : Effect()
        data object NoticeError : Effect()
    }

    /**
     * Status codes that isNetworkError treats as not worth reporting as a notice error.
     */
    companion object {
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_SERVICE_UNAVAILABLE = 503
    }
}
