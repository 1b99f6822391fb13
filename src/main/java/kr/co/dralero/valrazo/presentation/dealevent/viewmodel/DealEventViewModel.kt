/*
 * Turns screen intents into actions and applies them to the state and event streams of a deal
 * event web page. Intents from the screen, the JavaScript bridge and DealEffect go through
 * toAction, which maps each to an Action or DealAction; dispatch then updates a StateFlow or emits
 * on a SharedFlow. Persistent values (page state, toolbar, snackbar, progress, points) live in
 * StateFlows. One-shot signals (effects, web progress visibility, web callbacks) go through
 * SharedFlows. The page URL is built by buildUrl from the injected base URL, the event id, an
 * optional component code, preview, anchor and sharer.
 */
package kr.co.dralero.valrazo.presentation.dealevent.viewmodel

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deal3.DealAction
import app.deal3.DealEffect
import app.deal3.DealState
import app.deal3.DealState.TopBarState
import designsystem.feedback.Feedback.LeadingIcon
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptAlert2 as JavascriptBridge
import kr.co.dralero.valrazo.domain.di.DealEventUrl
import app.screen.LegacyIntentViewModel
import share.DealEventShare
import share.dealEventShare
import ui.webview.WebViewState

/**
 * The injected DealEventUrl string is the base for every page URL built from a Parse intent, and
 * the session use case supplies the user id for entry ticket sharing.
 */
@HiltViewModel
class DealEventViewModel @Inject constructor(
    private val getUserUseCase: GetUserSessionUseCase,
    @DealEventUrl private val dealEventUrl: String,
) : LegacyIntentViewModel<ViewIntent, UiState>() {
    // region | toolbar
    private val _topBarState: MutableStateFlow<TopBarState> = MutableStateFlow(TopBarState())
    /**
     * Changes only when a DealAction.SetToolbar is dispatched, which replaces both id and share
     * together.
     */
    val topBarState: StateFlow<TopBarState> = _topBarState

    // endregion

    // region | page control

    data class DealEventState(
        val eventId: Int = DEFAULT_EVENT_ID,
        val componentCode: String? = null,
        val isPreview: Boolean = false,
        val sharerId: Int? = null,
        val webViewState: WebViewState = WebViewState(),
        val isScrollTopVisible: Boolean = false,
        val timestamp: Long = System.currentTimeMillis(),
    ) : ExploreEvent {
        companion object {
            /**
             * Used as the placeholder event id until a Load replaces the whole state; the fallback
             * branch of toAction uses the same -1 literally.
             */
            const val DEFAULT_EVENT_ID = -1
        }
    }

    // region | page control ui intent
    sealed class DealEventIntent : ViewIntent {
        /**
         * Maps to ResetWebView, which clears only webViewState and keeps the ids and flags.
         */
        object Reset : DealEventIntent()

        /**
         * Becomes Action.Load with the injected base URL, so callers never pass a URL themselves.
         */
        data class Parse(
            val eventId: Int,
            val componentCode: String?,
            val isPreview: Boolean,
            val sharerId: Int? = null,
            val activeAnchor: String? = null,
        ) : DealEventIntent()

        object Resume : DealEventIntent()

        object Close : DealEventIntent()

        object Back : DealEventIntent()

        object ShowWebProgress : DealEventIntent()

        data object DismissWebProgress : DealEventIntent()

        data class Share(
            val id: Int,
            val title: String,
            val description: String,
            val image: String,
        ) : DealEventIntent()

        object Ready : DealEventIntent()

        data object DismissPointDialog : DealEventIntent()

        data class ScrollTopVisibility(val isVisible: Boolean) : DealEventIntent()

        data object ScrollToTop : DealEventIntent()

        data class WebCallback(val callback: String) : DealEventIntent()
    }
    // endregion

    // region | page control ui state
    private val _dealEventState = MutableStateFlow(DealEventState())
    /**
     * A Load replaces this value as a whole rather than copying it, so isScrollTopVisible falls
     * back to false and timestamp is refreshed on every load.
     */
    val dealEventState: StateFlow<DealEventState> = _dealEventState
    // endregion

    // region | effect control ui Effect
    sealed class Effect : ExploreEvent {
        object ShowWebProgress : Effect()
        object Ready : Effect()
        object Dismiss : Effect()
        object Finish : Effect()
        data object ScrollToTopClick : Effect()
        data class Share(
            val id: Int,
            val title: String,
            val description: String,
            val image: String,
        ) : Effect()

        /**
         * Emitted only when the session user id parses as an Int, as checked in the
         * ShareDealEventLinkWithUserId branch of dispatch.
         */
        data class ShareEntryTicket(val userId: Int, val dealEventShare: DealEventShare) : Effect()

        /**
         * The timestamp makes two snackbars with the same text unequal, so the StateFlow holding
         * them still emits the second one instead of conflating it.
         */
        data class SnackBar(
            val timestamp: Long,
            val message: String,
            val type: LeadingIcon,
            val actionText: String?,
            val actionUrl: String?,
        ) : Effect()

        object None : Effect()
    }
    // endregion

    private val _effect = MutableSharedFlow<ExploreEvent>()
    /**
     * Created with no replay or buffer, so an effect emitted while nothing collects is dropped
     * rather than delivered later. Its type is ExploreEvent so it can carry both Effect values and
     * DealState.Idle.
     */
    val effect: SharedFlow<ExploreEvent> = _effect

    // endregion

    // region | dialog

    private val _snackBarEffect = MutableStateFlow<Effect>(Effect.None)
    /**
     * Holds the last snackbar until another replaces it; it starts at Effect.None, and no branch
     * here sets it back to None.
     */
    val snackBarEffect: StateFlow<Effect> = _snackBarEffect

    // endregion

    // region | progress
    private val _isProgressing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isProgressing: StateFlow<Boolean> = _isProgressing

    fun updateProgress(progress: Int) {
        // Any positive progress counts as loading, so 0 gives false and 35 or 100 give true.
        _isProgressing.update { progress > 0 }
    }
    // endregion

    // region | user
    fun currentUserId() = getUserUseCase()?.userId.orEmpty()
    // endregion

    // region | share point
    private val _points = MutableStateFlow<Pair<Int, Int>>(0 to 0)
    /**
     * The first value is the received points and the second the total, as set by
     * ShowDealEventPointReceivedDialog; 0 to 0 is the value both at start and after
     * DismissPointDialog.
     */
    val points: StateFlow<Pair<Int, Int>> = _points
    // endregion

    private val _webProgressVisible = MutableSharedFlow<Boolean>()
    /**
     * Load emits true and DismissWebProgress emits false. The ShowWebProgress action goes to the
     * effect flow instead, not here.
     */
    val webProgressVisible: SharedFlow<Boolean> = _webProgressVisible

    // region | web callback
    private val _webCallback = MutableSharedFlow<String>()
    /**
     * Passes the callback string through unchanged; like the other shared flows it has no replay.
     */
    val webCallback: SharedFlow<String> = _webCallback
    // endregion

    override fun dispatch(action: UiState) {
        // Each branch either updates a StateFlow synchronously or launches a coroutine to emit on
        // a SharedFlow. Actions that match no branch are ignored.
        when (action) {
            is Action.Load -> {
                viewModelScope.launch {
                    // Progress visibility is emitted in a coroutine, while the state update below
                    // runs at once, so the new URL can be set before the true value reaches
                    // collectors.
                    _webProgressVisible.emit(true)
                }

                // For example, action.url as base, eventId 7, componentCode null and isPreview
                // false give a webViewState URL of base/7 through buildUrl.
                _dealEventState.update {
                    DealEventState(
                        eventId = action.eventId,
                        componentCode = action.componentCode,
                        isPreview = action.isPreview,
                        sharerId = action.sharerId,
                        webViewState = WebViewState(
                            url = buildUrl(
                                baseUrl = action.url,
                                eventId = action.eventId,
                                componentCode = action.componentCode,
                                isPreview = action.isPreview,
                                sharerId = action.sharerId,
                                activeAnchor = action.activeAnchor,
                            ),
                        ),
                    )
                }
            }

            is Action.Resume -> {
                // Order matters: the reset first clears the web view state, then the Parse
                // rebuilds it from the values still held in _dealEventState.
                dispatchIntent(
                    DealEventIntent.Reset,
                )
                // No activeAnchor is passed, so a resumed page reloads without any anchor query
                // from the first Parse, while the sharer id is kept.
                dispatchIntent(
                    DealEventIntent.Parse(
                        eventId = _dealEventState.value.eventId,
                        componentCode = _dealEventState.value.componentCode,
                        isPreview = _dealEventState.value.isPreview,
                        sharerId = _dealEventState.value.sharerId,
                    ),
                )
            }

            is Action.Close -> {
                viewModelScope.launch {
                    _effect.emit(Effect.Finish)
                }
            }

            is Action.Share -> {
                viewModelScope.launch {
                    _effect.emit(
                        Effect.Share(
                            id = action.id,
                            title = action.title,
                            description = action.description,
                            image = action.image,
                        ),
                    )
                }
            }

            is Action.SnackBar -> {
                // Set synchronously with the current time, so each snackbar action yields a new
                // value even when the message repeats.
                _snackBarEffect.update {
                    Effect.SnackBar(
                        timestamp = System.currentTimeMillis(),
                        message = action.message,
                        type = action.type,
                        actionText = action.actionText,
                        actionUrl = action.actionUrl,
                    )
                }
            }

            is Action.DismissPointDialog -> {
                viewModelScope.launch {
                    _points.update { 0 to 0 }
                }
            }

            is Action.ResetWebView -> {
                // Only the web view state is cleared; eventId, componentCode, isPreview and
                // sharerId stay for a later reload.
                _dealEventState.update {
                    it.copy(
                        webViewState = WebViewState(),
                    )
                }
            }

            is Action.ShowWebProgress -> {
                viewModelScope.launch {
                    _effect.emit(Effect.ShowWebProgress)
                }
            }

            is Action.Ready -> {
                viewModelScope.launch {
                    _effect.emit(Effect.Ready)
                }
            }

            is Action.Back -> {
                viewModelScope.launch {
                    _effect.emit(Effect.Dismiss)
                }
            }

            is Action.ScrollTopVisibility -> {
                // The only action that changes this flag besides Load, which resets it to false.
                _dealEventState.update {
                    it.copy(
                        isScrollTopVisible = action.isVisible,
                    )
                }
            }

            is Action.ScrollToTop -> {
                viewModelScope.launch {
                    _effect.emit(Effect.ScrollToTopClick)
                }
            }

            is Action.WebCallback -> {
                viewModelScope.launch {
                    _webCallback.emit(action.callback)
                }
            }

            is Action.DismissWebProgress -> {
                viewModelScope.launch {
                    _webProgressVisible.emit(false)
                }
            }

            is DealAction.SetToolbar -> {
                // A null share sets share to null, clearing any share content set by an
                // earlier toolbar action.
                _topBarState.update {
                    it.copy(
                        id = action.id,
                        share = action.share?.run {
                            TopBarState.Share(
                                title = title,
                                description = description,
                                image = image,
                            )
                        },
                    )
                }
            }

            is DealAction.NoOp -> {
                viewModelScope.launch {
                    // DealState.Idle goes out on the same effect stream as the Effect values.
                    _effect.emit(DealState.Idle)
                }
            }

            is DealAction.ShowDealEventPointReceivedDialog -> {
                viewModelScope.launch {
                    // Replaces both numbers at once, for example 50 received and 1200 total give
                    // 50 to 1200.
                    _points.update { action.receivedPoint to action.totalPoint }
                }
            }

            is DealAction.ShareDealEventLinkWithUserId -> {
                viewModelScope.launch {
                    // With no session the user id is empty, toIntOrNull gives null and the
                    // coroutine returns without emitting; "123" becomes 123 and the ticket effect
                    // is sent.
                    val userId = currentUserId().toIntOrNull() ?: return@launch
                    _effect.emit(
                        Effect.ShareEntryTicket(
                            userId = userId,
                            dealEventShare = dealEventShare(action.result),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Maps each known intent type, including the JavaScript bridge snackbar intent and the
     * DealEffect family, to one action; it does no work itself, as dispatch applies the result.
     */
    override fun toAction(intent: ViewIntent): UiState = when (intent) {
        is DealEventIntent.Reset -> {
            Action.ResetWebView
        }

        is DealEventIntent.Parse -> {
            Action.Load(
                url = dealEventUrl,
                eventId = intent.eventId,
                componentCode = intent.componentCode,
                isPreview = intent.isPreview,
                sharerId = intent.sharerId,
                activeAnchor = intent.activeAnchor,
            )
        }

        is DealEventIntent.Resume -> {
            Action.Resume
        }

        is DealEventIntent.Close -> {
            Action.Close
        }

        is DealEventIntent.ShowWebProgress -> {
            Action.ShowWebProgress
        }

        is JavascriptBridge.SnackBarViewIntent -> {
            // Snackbar fields are copied as they are; the timestamp is added later in dispatch.
            Action.SnackBar(
                message = intent.message,
                type = intent.type,
                actionText = intent.actionText,
                actionUrl = intent.actionUrl,
            )
        }

        is DealEventIntent.DismissPointDialog -> {
            Action.DismissPointDialog
        }

        is DealEventIntent.Share -> {
            Action.Share(
                id = intent.id,
                title = intent.title,
                description = intent.description,
                image = intent.image,
            )
        }

        is DealEventIntent.ScrollTopVisibility -> {
            Action.ScrollTopVisibility(
                isVisible = intent.isVisible,
            )
        }

        is DealEventIntent.Ready -> {
            Action.Ready
        }

        is DealEventIntent.ScrollToTop -> {
            Action.ScrollToTop
        }

        is DealEventIntent.Back -> {
            Action.Back
        }

        is DealEventIntent.DismissWebProgress -> {
            Action.DismissWebProgress
        }

        is DealEventIntent.WebCallback -> {
            Action.WebCallback(
                callback = intent.callback,
            )
        }

        is DealEffect.SetToolbar -> {
            // The share content reuses the toolbar id as its id.
            DealAction.SetToolbar(
                id = intent.id,
                share = intent.share?.run {
                    DealAction.Share(
                        id = intent.id,
                        title = title,
                        description = description,
                        image = image,
                    )
                },
            )
        }

        is DealEffect.Dismissed -> {
            DealAction.NoOp
        }

        is DealEffect.ShowDealEventPointReceivedDialog -> {
            DealAction.ShowDealEventPointReceivedDialog(
                receivedPoint = intent.receivedPoint,
                totalPoint = intent.totalPoint,
            )
        }

        is DealEffect.ShareDealEventLinkWithUserId -> {
            DealAction.ShareDealEventLinkWithUserId(
                result = intent.result,
            )
        }

        else -> {
            // Any other intent becomes a Load with an empty URL and event id -1; buildUrl returns
            // an empty string for it, and dispatch still replaces the state and emits web progress
            // true.
            Action.Load(
                url = "",
                eventId = -1,
                componentCode = null,
                isPreview = false,
                sharerId = null,
                activeAnchor = null,
            )
        }
    }

    /**
     * Both Action and DealAction values reach dispatch as UiState, and dispatch handles both
     * families in one when.
     */
    sealed class Action : UiState {
        data class Load(
            val url: String,
            val eventId: Int,
            val componentCode: String?,
            val isPreview: Boolean,
            val sharerId: Int?,
            val activeAnchor: String?,
        ) : Action()

        object ResetWebView : Action()

        object Resume : Action()

        object Close : Action()

        object Back : Action()

        object ShowWebProgress : Action()

        data object DismissWebProgress : Action()

        data class Share(val id: Int, val title: String, val description: String, val image: String) : Action()

        object Ready : Action()

        data class SnackBar(
            val message: String,
            val type: LeadingIcon,
            val actionText: String?,
            val actionUrl: String?,
        ) : Action()

        data object DismissPointDialog : Action()

        data class ScrollTopVisibility(val isVisible: Boolean) : Action()

        data object ScrollToTop : Action()

        data class WebCallback(val callback: String) : Action()
    }

    // Builds the event page url: base/{eventId} or base/detail/{eventId}/{componentCode}, plus optional preview, anchor and sharer.
    fun buildUrl(
        baseUrl: String,
        eventId: Int,
        componentCode: String?,
        isPreview: Boolean,
        sharerId: Int? = null,
        activeAnchor: String? = null,
    ): String {
        // An empty base URL short-circuits to an empty string instead of building a relative path.
        return if (baseUrl.isEmpty()) {
            ""
        } else {
            // Path segments come first, then the query. For example, eventId 7, componentCode
            // "A1", isPreview true and sharerId 5 give base/detail/7/A1/preview?sharer_id=5.
            baseUrl.toUri().buildUpon()
                .apply {
                    if (componentCode == null) {
                        // appendPath encodes each segment, so a component code containing a slash
                        // stays a single segment.
                        appendPath("$eventId")
                    } else {
                        appendPath("detail")
                            .appendPath("$eventId")
                            .appendPath(componentCode)
                    }
                }
                .apply {
                    if (isPreview) {
                        appendPath("preview")
                    }
                }
                .apply {
                    // encodedQuery sets the anchor as the whole query, taken as already encoded,
                    // and replaces any query the base URL had.
                    activeAnchor?.let(::encodedQuery)
                }
                .apply {
                    if (sharerId != null) {
                        // Appended after the anchor query, so anchor "tab=2" with sharer 5 gives
                        // ?tab=2&sharer_id=5.
                        appendQueryParameter("sharer_id", "$sharerId")
                    }
                }
                .build()
                .toString()
        }
    }

    companion object {
        const val DELAY_MILLIS = 4000L
    }
}
