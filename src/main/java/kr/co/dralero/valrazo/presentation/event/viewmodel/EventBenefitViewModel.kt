/*
 * Holds the state of an event benefit screen: snackbar content, a scroll-to-top request and a
 * point/coupon summary, each exposed as a read-only StateFlow, plus one-shot click effects on a
 * SharedFlow. dispatchIntent sets a state directly, emits an effect, or starts work on the IO
 * dispatcher. GetBenefitCouponPoint has to run before UpdatePoint, because UpdatePoint only
 * changes the point of an existing Show state. Failures in the loading calls are ignored, so
 * pointState keeps its previous value.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel as MviViewModel
import app.domain.event.GetCurrentUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.extension.PriceFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.domain.user.usecase.GetUserStatusUseCase
import kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase
import app.bridge.ViewIntent
import app.bridge.ViewState

@HiltViewModel
class EventBenefitViewModel @Inject constructor(
    private val getBenefitCouponPointUseCase: GetCurrentUserUseCase,
    private val getUserStatsUseCase: GetUserStatusUseCase,
    private val updateLastEventWinningUseCase: WithdrawUserUseCase,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<EventBenefitViewModel.EventIntent>() {
    // State
    private val _snackBarState = MutableStateFlow(SnackBarState())
    val snackBarState: StateFlow<SnackBarState> = _snackBarState

    private val _scrollState = MutableStateFlow<ScrollState>(ScrollState.ScrollIdle)
    val scrollState: StateFlow<ScrollState> = _scrollState

    private val _pointState = MutableStateFlow<PointState>(PointState.Idle)
    val pointState: StateFlow<PointState> = _pointState

    // SideEffect
    private val _viewEffect = MutableSharedFlow<EventEffect>()
    val effects: SharedFlow<EventEffect> = _viewEffect

    fun getBenefitCouponPoint() {
        // A failing use case, or a status flow that completes empty (first() then throws
        // NoSuchElementException), ends here and leaves pointState unchanged.
        val handler = CoroutineExceptionHandler { _, e ->
            // Failures are ignored
        }
        viewModelScope.launch(handler + ioDispatcher) {
            // Only the first emission of the status flow is read. Later changes reach pointState
            // only when this method is called again.
            val entity = async { getUserStatsUseCase.invoke().first() }.await()
            // Replaces any earlier state outright, including a point that updatePoint has already
            // refreshed.
            _pointState.value = PointState.Show(
                entity.point,
                entity.couponCount,
                entity.hasNewEventWinning,
            )
        }
    }

    fun updatePoint() {
        val handler = CoroutineExceptionHandler { _, e ->
            // Failures are ignored
        }
        viewModelScope.launch(handler + ioDispatcher) {
            val benefitPoint = async { getBenefitCouponPointUseCase.invoke() }.await()

            // update runs the lambda as a compare-and-set loop, so a concurrent write to
            // pointState is not overwritten. For example, Show(point=100, coupon=3,
            // hasNewEvent=true) with pointAmount 250 becomes Show(250, 3, true). While the state
            // is still Idle, it stays Idle.
            _pointState.update { currentPointState ->
                if (currentPointState is PointState.Show) {
                    val updatedPointState = currentPointState.copy(
                        point = benefitPoint.pointAmount
                    )
                    updatedPointState
                } else {
                    currentPointState
                }
            }
        }
    }

    override fun dispatchIntent(intent: EventIntent) {
        // ClickScrollTop stores the current time so that every tap yields a new ScrollTop value.
        // Two equal values in a row would not be re-emitted by the StateFlow, and the second tap
        // would be lost.
        when (intent) {
            is EventIntent.ShowSnackBar -> _snackBarState.value = snackBarState.value.copy(
                message = intent.message,
                icon = intent.icon,
                key = intent.key,
            )
            is EventIntent.ClickScrollTop -> _scrollState.value =
                ScrollState.ScrollTop(System.currentTimeMillis())
            is EventIntent.ClickPoint -> {
                // Each effect is emitted in its own coroutine because emit can suspend until
                // collectors take it, and dispatchIntent itself does not suspend.
                viewModelScope.launch {
                    _viewEffect.emit(EventEffect.ClickPoint)
                }
            }
            is EventIntent.ClickCoupon -> {
                viewModelScope.launch {
                    _viewEffect.emit(EventEffect.ClickCoupon)
                }
            }
            is EventIntent.ClickMyEvent -> {
                viewModelScope.launch {
                    _viewEffect.emit(EventEffect.ClickMyEvent(intent.hasNewEvent))
                }
            }

            is EventIntent.GetBenefitCouponPoint -> {
                getBenefitCouponPoint()
            }

            is EventIntent.UpdatePoint -> {
                updatePoint()
            }

            is EventIntent.UpdateLastEventWinning -> {
                // runCatching discards both the result and any failure, so no state or effect here
                // reflects the outcome.
                viewModelScope.launch(ioDispatcher) {
                    runCatching { updateLastEventWinningUseCase.invoke() }
                }
            }
        }
    }

    /**
     * 사용자의 입력
     */
    sealed class EventIntent : ViewIntent {
        /**
         * key lets the same message and icon shown twice still form an unequal SnackBarState, so
         * the StateFlow emits it again.
         */
        data class ShowSnackBar(val message: String, val icon: Feedback.LeadingIcon, val key: Long) :
            EventIntent()

        object ClickScrollTop : EventIntent()

        data object ClickPoint : EventIntent()

        data object ClickCoupon : EventIntent()

        data object UpdateLastEventWinning : EventIntent()

        data object GetBenefitCouponPoint : EventIntent()

        data class ClickMyEvent(val hasNewEvent: Boolean) : EventIntent()

        data object UpdatePoint : EventIntent()
    }

    /**
     * 스낵바 State / 화면에 보여줄 값
     */
    data class SnackBarState(
        val message: String = "",
        val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
        val key: Long = 0,
    ) : ViewState

    sealed class ScrollState : ViewState {
        object ScrollIdle : ScrollState()

        /**
         * timeStamp only makes consecutive requests unequal. Collectors can treat any new
         * ScrollTop as a fresh request.
         */
        data class ScrollTop(val timeStamp: Long) : ScrollState()
    }


    sealed class PointState {
        data object Idle : PointState()
        data class Show(val point: Int, val coupon: Int, val hasNewEvent: Boolean) : PointState() {
            /**
             * No Int exceeds Int.MAX_VALUE, so the point is always formatted as is, without a "+".
             */
            val pointText = point.formatCount(Int.MAX_VALUE)
            /**
             * Counts above 99 are capped: 150 becomes the formatted 99 plus "+", while 99 stays
             * the formatted 99.
             */
            val couponText = coupon.formatCount(MAX_COUPON_COUNT)

            private fun Int.formatCount(maxCount : Int) =
                if (this > maxCount) PriceFormatter.format(maxCount).plus("+") else PriceFormatter.format(this)

            companion object {
                private const val MAX_COUPON_COUNT = 99
            }
        }
    }

    /**
     * 특정 이벤트가 발생할 때마다 1번씩 실행되고 사라지는 event
     */
    sealed class EventEffect : ViewState {
        data object ClickPoint : EventEffect()
        data object ClickCoupon : EventEffect()
        data class ClickMyEvent(val hasNewEvent: Boolean) : EventEffect()

        data class ShowBonusPointReceivedDialog(val point: Int, val totalPoint: Int) : EventEffect()
    }

    companion object {
        private const val unknownIntentMessage = "Unknown intent"
    }
}
