/*
 * Holds whether a treasure point can be claimed for a screen and sends one-shot effects to the UI.
 * A fetch asks the check use case for availability and stores the result in the state. With
 * requestImmediately set, it goes on to claim the point. A successful claim resets the state to
 * not available and emits PointReceived with the amount; failures emit PointNotReceived.
 */
package kr.co.dralero.valrazo.presentation.treasure

import androidx.lifecycle.viewModelScope
import app.benefit.usecase.PostTreasureCheckUseCase
import app.benefit.usecase.PostTreasurePointUseCase
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import benefit.PointTreasuresCheck
import benefit.ScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TreasureRewardViewModel @Inject constructor(
    private val postTreasureCheckUseCase: PostTreasureCheckUseCase,
    private val postTreasurePointUseCase: PostTreasurePointUseCase
) : BaseViewModel<TreasureRewardViewModel.UiIntent>() {

    /**
     * Starts as not available with zero points, so tooltips are not highlighted until a fetch
     * reports otherwise.
     */
    private val _state = MutableStateFlow<PointTreasuresCheck>(PointTreasuresCheck(false, 0))
    val state: StateFlow<PointTreasuresCheck> = _state

    /**
     * This flow has no replay or buffer, so any effect emitted while nothing collects it is
     * dropped.
     */
    private val _effects = MutableSharedFlow<UiEffect>()
    val effects = _effects.asSharedFlow()
    override fun dispatchIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.RequestTreasureReward -> requestTreasurePoint(intent.type)
            is UiIntent.FetchTreasureReward -> fetchTreasureReward(
                intent.type,
                intent.requestImmediately
            )

            is UiIntent.HighlightTooltip -> highlightTooltip()
            is UiIntent.ClearViewEvent -> clearViewEvent()
        }
    }

    private fun highlightTooltip() {
        viewModelScope.launch {
            if (_state.value.isPointAvailable) _effects.emit(UiEffect.HighlightTooltip)
        }
    }

    private fun requestTreasurePoint(type: ScreenType) {
        // The handler is not a suspend context, so the failure effect is emitted from a new
        // coroutine.
        val handler = CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch {
                _effects.emit(UiEffect.PointNotReceived)
            }
        }
        viewModelScope.launch(handler) {
            val point = postTreasurePointUseCase.postTreasurePoint(type.type)
            // Clearing availability after a claim stops later HighlightTooltip intents from
            // emitting.
            _state.update {
                PointTreasuresCheck(false, 0)
            }
            _effects.emit(UiEffect.PointReceived(point))
        }
    }

    private fun clearViewEvent() {
        viewModelScope.launch {
            _effects.emit(UiEffect.ClearViewEvent)
        }
    }

    private fun fetchTreasureReward(type: ScreenType, requestImmediately: Boolean) {
        // A failed background check (requestImmediately false) is silent and leaves the previous
        // state in place.
        val handler = CoroutineExceptionHandler { _, _ ->
            if (requestImmediately) {
                viewModelScope.launch {
                    _effects.emit(UiEffect.PointNotReceived)
                }
            }
        }
        viewModelScope.launch(handler) {
            val point =
                postTreasureCheckUseCase.checkTreasure(type.type)

            _state.update {
                point
            }

            if (requestImmediately) {
                if (point.isPointAvailable) {
                    // This launches a separate coroutine with its own handler, so a failed claim
                    // is reported there, not by this handler.
                    requestTreasurePoint(type)
                } else {
                    _effects.emit(UiEffect.PointNotReceived)
                }
            }
        }
    }

    sealed class UiIntent : ViewIntent {
        data class RequestTreasureReward(val type: ScreenType) : UiIntent()
        data class FetchTreasureReward(
            val type: ScreenType,
            val requestImmediately: Boolean
        ) : UiIntent()

        data object HighlightTooltip : UiIntent()
        data object ClearViewEvent : UiIntent()
    }

    /**
     * For the data objects the key is set once, when the object is created, so each emission of
     * one of them carries the same key. The data classes leave key out of equality.
     */
    sealed class UiEffect(
        val key: Long = System.currentTimeMillis()
    ) : ViewEvent {
        data class PointReceived(val point: Int) : UiEffect()
        data object PointNotReceived : UiEffect()
        data object ClearViewEvent : UiEffect()
        data object HighlightTooltip : UiEffect()
    }
}
