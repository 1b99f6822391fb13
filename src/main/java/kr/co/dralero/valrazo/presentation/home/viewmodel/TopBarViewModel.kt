/*
 * Drives a top bar that shows a new-notice marker and a cart badge, and that opens the notice,
 * cart and search screens. toAction turns each ViewIntent into a ViewAction, and dispatch either
 * runs a side effect or re-emits the click action on the shared actions flow. Notice visibility is
 * always read back from TimedLongCache after a version or timestamp is written. The badge text
 * comes from an Rx cart-count call whose subscription is added to disposables. topBarState merges
 * both state flows, and each click handler logs an event before starting its activity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import bundle.BundleUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entity.CartCountEntity
import app.extension.DateTimeConverter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import app.navigation.SearchKeywordIntentFactory
import app.navigation.SplashIntentFactory
import app.navigation.WelcomeIntentFactory
import io.reactivex.rxkotlin.addTo
import app.screen.LegacyIntentViewModel
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import app.storage2.TimedLongCache

/**
 * Hilt injects each dependency. Each intent factory serves one click handler: createMyNewsIntent
 * serves onNoticeClick, createCartIntent serves onCartClick, and createSearchEntranceIntent serves
 * onSearchClick.
 */
@HiltViewModel
class TopBarViewModel @Inject constructor(
    private val getStatusLandingUseCase: ObserveHomeHeaderUseCase,
    private val noticeConfirmTime: TimedLongCache,
    private val shoppingRepository: ShoppingRepository,
    private val createMyNewsIntent: WelcomeIntentFactory,
    private val createCartIntent: SplashIntentFactory,
    private val createSearchEntranceIntent: SearchKeywordIntentFactory,
) : LegacyIntentViewModel<app.bridge.ViewIntent, UiState>() {

    /**
     * Each case maps one-to-one in toAction to the ViewAction of the same name without the Intent
     * suffix.
     */
    sealed interface ViewIntent : app.bridge.ViewIntent {
        object MyNewsClickIntent : ViewIntent

        object CartClickIntent : ViewIntent

        object SearchClickIntent : ViewIntent

        object RefreshBadgeIntent : ViewIntent

        object FetchNewNoticeIntent : ViewIntent

        object ClearNewNoticeIntent : ViewIntent

        /**
         * The time is passed unchanged through ViewAction.UpdateNewNotice to
         * TimedLongCache.setTimestamp.
         */
        data class UpdateNewNotice(val time: Long) : ViewIntent
    }

    /**
     * These implement UiState, so the same types can be dispatched and also emitted on actions.
     */
    sealed interface ViewAction : app.bridge.UiState {
        object MyNewsClick : ViewAction

        object CartClick : ViewAction

        object SearchClick : ViewAction

        object RefreshBadge : ViewAction

        object FetchNewNotice : ViewAction

        object ClearNewNotice : ViewAction

        data class UpdateNewNotice(val time: Long) : ViewAction
    }

    /** Intents of the benefit tab's mission area. */
    sealed interface MissionIntent : app.bridge.ViewIntent {
        data object OnNavigateRewardInfo : MissionIntent
    }

    /** Intents that the main screen hands over directly, without an action step. */
    sealed interface UiIntent {
        object RefreshBadge : UiIntent
    }

    /**
     * Bypasses toAction and dispatch, and goes straight to the badge fetch.
     */
    fun processIntent(intent: UiIntent) = when (intent) {
        UiIntent.RefreshBadge -> fetchBadgeCount()
    }

    /** What the top bar shows: whether a new notice is waiting, and the cart badge text. */
    data class TopBarState(val isNewNoticeVisible: Boolean, val badgeText: String?)

    /**
     * Both sources are StateFlows that always hold a value, so the combined flow emits at once.
     * The first value is TopBarState(false, null), and a new one follows each change to either
     * flow.
     */
    fun topBarState(): Flow<TopBarState> = combine(newNoticeVisibleFlow, badgeTextFlow, ::TopBarState)

    /**
     * Any other app.bridge.ViewIntent, MissionIntent included, reaches else and throws.
     */
    override fun toAction(intent: app.bridge.ViewIntent): UiState = when (intent) {
        is ViewIntent.FetchNewNoticeIntent -> ViewAction.FetchNewNotice
        is ViewIntent.CartClickIntent -> ViewAction.CartClick
        is ViewIntent.ClearNewNoticeIntent -> ViewAction.ClearNewNotice
        is ViewIntent.UpdateNewNotice -> ViewAction.UpdateNewNotice(intent.time)
        is ViewIntent.RefreshBadgeIntent -> ViewAction.RefreshBadge
        is ViewIntent.MyNewsClickIntent -> ViewAction.MyNewsClick
        is ViewIntent.SearchClickIntent -> ViewAction.SearchClick
        else -> throw IllegalStateException("Unknown Intent : $intent")
    }

    /* ───────── UI State (Kotlin Flow) ───────── */

    private val newNoticeVisibleFlow = MutableStateFlow(false)
    /**
     * Null means there is no badge text. This happens before the first load, after an error, and
     * for a count that is null or zero or below.
     */
    private val badgeTextFlow       = MutableStateFlow<String?>(null)

    /**
     * There is no replay or buffer, so an action emitted while nothing collects is lost and not
     * delivered later.
     */
    private val actionFlow = MutableSharedFlow<UiState>()

    /**
     * Read-only views, so only this class can change the state or emit actions.
     */
    val newNoticeVisibleState: StateFlow<Boolean> = newNoticeVisibleFlow
    val badgeTextState: StateFlow<String?>        = badgeTextFlow
    val actions: SharedFlow<UiState>              = actionFlow

    /* ───────── Side Effects ───────── */

    private fun emitViewAction(action: UiState) {
        // emit suspends, so each action is sent from its own coroutine in viewModelScope.
        viewModelScope.launch { actionFlow.emit(action) }
    }

    private fun fetchBadgeCount() {
        // Success goes to onBadgeLoaded and failure to onBadgeError. The subscription joins the
        // disposables that the base class holds.
        shoppingRepository.getCartCount()
            .subscribeResult(::onBadgeLoaded, ::onBadgeError)
            .addTo(disposables)
    }

    private fun onBadgeLoaded(cart: CartCountEntity) {
        // For example, a count of 5 gives "5", 150 gives "99+", and 0 gives null.
        badgeTextFlow.value = cart.cartCount.formatBadgeCount()
    }

    private fun onBadgeError(throwable: Throwable) {
        // A failed load clears the badge instead of keeping the previous count.
        badgeTextFlow.value = null
    }

    fun fetchNewNotice() {
        // Each call starts a separate collection of the header flow.
        viewModelScope.launch {
            // catch prints the error and completes the flow, so visibility keeps its last value.
            getStatusLandingUseCase()
                .catch { it.printStackTrace() }
                .collect { headerData ->
                    noticeConfirmTime.setVersion(DateTimeConverter.toMillis(headerData.newNoticeTime))
                    // The notice time is stored as the cache version, and the marker shows exactly
                    // when isValid reports true afterward.
                    newNoticeVisibleFlow.value = noticeConfirmTime.isValid()
                }
        }
    }

    fun clearNewNotice() {
        // Writes nothing to the cache and only re-reads isValid.
        newNoticeVisibleFlow.value = noticeConfirmTime.isValid()
    }

    /**
     * Records a confirmation time, then recomputes visibility from the cache.
     */
    fun updateNewNotice(time: Long) {
        noticeConfirmTime.setTimestamp(time)
        newNoticeVisibleFlow.value = noticeConfirmTime.isValid()
    }

    /* ───────── Reducer ───────── */

    override fun dispatch(action: UiState) = when (action) {
        is ViewAction.FetchNewNotice -> fetchNewNotice()
        is ViewAction.CartClick -> emitViewAction(ViewAction.CartClick)
        is ViewAction.ClearNewNotice -> clearNewNotice()
        is ViewAction.UpdateNewNotice -> updateNewNotice(action.time)
        is ViewAction.RefreshBadge -> fetchBadgeCount()
        is ViewAction.MyNewsClick -> emitViewAction(ViewAction.MyNewsClick)
        is ViewAction.SearchClick -> emitViewAction(ViewAction.SearchClick)
        else -> Unit
    }

    /** 배지 수 -> 99+ 형태 변환 */
    private fun Int?.formatBadgeCount(): String? =
        if (this != null && this > 0) {
            // Any value above 99 is capped to the fixed text "99+".
            if (this > 99) "99+" else this.toString()
        } else {
            null
        }

    /* ───────── 클릭 핸들러 ───────── */

    fun onNoticeClick(context: Context) {
        // The click is logged before navigation, so it is recorded even if starting the activity
        // fails.
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            BundleUtils.bundleOf("ui_name" to "notice_btn"),
        )

        val intent = createMyNewsIntent.createIntent(context)
        // The assignment replaces every other flag with REORDER_TO_FRONT, which brings an existing
        // instance of the target activity forward instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    fun onCartClick(context: Context) {
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.VIEW_CART,
            BundleUtils.bundleOf("ui_name" to "actionbar_cart_btn"),
        )

        // No flags are set, so the cart screen opens with the default launch behavior.
        context.startActivity(createCartIntent.createIntent(context))
    }

    fun onSearchClick(context: Context) {
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            BundleUtils.bundleOf("ui_name" to "actionbar_search_btn", "event_name_hint" to "product_search_begin"),
        )

        // The event bundle adds a hint key besides ui_name, and the search screen opens with
        // default flags.
        context.startActivity(createSearchEntranceIntent.createIntent(context))
    }
}
