/*
 * Decides whether the screen should show the winner announcement popup, and drives its steps
 * through a shared flow. fetchWinnerTarget loads the announcement date, the date saved from the
 * last check and the user's win status in parallel. It records new dates and emits a WinnerTarget
 * at step 1. Later updateWinnerTarget moves it to the next step, and dismissWinnerPopup emits a
 * blank target. Intents from handleIntent map one-to-one onto these three methods.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.benefit2.WinnerTargetStatusEntity
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.screen.BaseViewModel
import app.domain.event.GetSavedWinnerTargetDateUseCase
import app.domain.event.GetEventTitleUseCase as GetWinnerTargetDateUseCase
import app.domain.event.GetEventSummaryUseCase as GetWinnerTargetStatusUseCase
import app.domain.event.SaveWinnerTargetDateUseCase
import mypage.profile.WinnerTarget

@HiltViewModel
class EventWinnerListViewModel @Inject constructor(
    private val getWinnerTargetDateUseCase: GetWinnerTargetDateUseCase,
    private val getWinnerTargetStatusUseCase: GetWinnerTargetStatusUseCase,
    private val getSavedWinnerTargetDateUseCase: GetSavedWinnerTargetDateUseCase,
    private val saveWinnerTargetDateUseCase: SaveWinnerTargetDateUseCase
) : BaseViewModel<EventWinnerListViewModel.Intent>() {

    sealed interface Intent : ViewIntent {
        data object GetWinnerTarget : Intent
        data object DismissWinnerPopup : Intent
        data class UpdateWinnerTarget(val winnerTarget: WinnerTarget) : Intent
    }

    /**
     * No replay and no buffer, so an emission made while nothing collects is lost, and a later
     * collector won't see it.
     */
    private val mutableWinnerTarget = MutableSharedFlow<WinnerTarget>()

    val winnerTarget: SharedFlow<WinnerTarget> = mutableWinnerTarget

    fun updateWinnerTarget(winnerTarget: WinnerTarget) {
        // Example: a target handed back at step 1 is emitted again at step 2, with all other
        // fields unchanged.
        viewModelScope.launch {
            // The popup hands back the step it shows; the next one follows.
            mutableWinnerTarget.emit(winnerTarget.copy(step = winnerTarget.step + 1))
        }
    }

    fun dismissWinnerPopup() {
        viewModelScope.launch {
            // Blank date, all flags false and step 0 mark the popup as closed.
            mutableWinnerTarget.emit(WinnerTarget("", false, false, false, 0))
        }
    }

    override fun handleIntent(intent: Intent) {
        when(intent) {
            is Intent.GetWinnerTarget -> {
                fetchWinnerTarget()
            }
            is Intent.DismissWinnerPopup -> {
                dismissWinnerPopup()
            }
            is Intent.UpdateWinnerTarget -> {
                updateWinnerTarget(intent.winnerTarget)
            }
        }
    }

    fun fetchWinnerTarget() {
        viewModelScope.launch {
            // The three use cases run at the same time, and awaitAll returns their results in
            // argument order. That is why they are read back by index and cast.
            val results = awaitAll(
                async { getWinnerTargetDateUseCase() },
                async { getSavedWinnerTargetDateUseCase() },
                async { getWinnerTargetStatusUseCase() }
            )
            // A use case returning another type fails here with ClassCastException inside the
            // coroutine.
            var winnerTargetDate = results[0] as String
            val savedWinnerTargetDate = results[1] as String
            val status = results[2] as WinnerTargetStatusEntity

            // The first fetch of a new date saves it and emits it. Any later fetch of that same
            // date matches the saved value and emits an empty date instead, so a date reaches the
            // popup only once.
            if (winnerTargetDate == savedWinnerTargetDate) {
                // 이미 확인한 당첨 발표일의 경우
                winnerTargetDate = ""
            } else {
                // 기존에 확인하지 않은 새 당첨 발표일의 경우
                // savedWinnerTargetDate를 새롭게 저장함
                saveWinnerTargetDateUseCase(winnerTargetDate)
            }

            // Emission always starts at step 1, whatever the branch, and updateWinnerTarget counts
            // up from there.
            mutableWinnerTarget.emit(
                WinnerTarget(
                    winnerTargetDate,
                    status.isApplied,
                    status.hasWon,
                    status.hasWonHistory,
                    1
                )
            )

        }
    }

}
