/*
 * Exposes the winner announcement count for the event apply list. The GetWinnerAnnounceCount
 * intent routes through handleIntent to a use-case call in viewModelScope, and the result is
 * published to winnerAnnounceCount.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.domain.event.GetEventCountUseCase
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class EventApplyListViewModel @Inject constructor(
    private val getWinnerAnnounceCountUseCase: GetEventCountUseCase,
) : BaseViewModel<EventApplyListViewModel.EventApplyListIntent>() {
    private val _winnerAnnounceCount = MutableLiveData<Int>()
    val winnerAnnounceCount: LiveData<Int> = _winnerAnnounceCount

    override fun handleIntent(intent: EventApplyListIntent) {
        when (intent) {
            is EventApplyListIntent.GetWinnerAnnounceCount -> {
                fetchWinnerAnnounceCount()
            }
        }
    }

    /**
     * Because async is awaited at once, the use case finishes before the assignment. The LiveData
     * is then set from viewModelScope's dispatcher, and each call overwrites the previous count.
     */
    fun fetchWinnerAnnounceCount() {
        viewModelScope.launch {
            val count = async {
                getWinnerAnnounceCountUseCase()
            }.await()
            _winnerAnnounceCount.value = count
        }
    }

    /**
     * This is the only intent handled, so each new subtype needs a branch in handleIntent's when.
     */
    sealed interface EventApplyListIntent : ViewIntent {
        data object GetWinnerAnnounceCount : EventApplyListIntent
    }
}
