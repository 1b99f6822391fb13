/*
 * Keeps the selected tab and one-off navigation effects for a tabbed screen, all driven through
 * dispatchIntent. The tab lives in a StateFlow, which replays its latest value to new collectors.
 * Back and MoveToDeliveryAddressEdit go out on a SharedFlow with no replay, so only collectors
 * that are already subscribed receive them.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyEventViewModel @Inject constructor() : BaseViewModel<MyEventViewModel.MyEventIntent>() {

    private val selectedTabMutable = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = selectedTabMutable.asStateFlow()

    private val effectFlow = MutableSharedFlow<MyEventEffect>()
    val effects: SharedFlow<MyEventEffect> = effectFlow.asSharedFlow()

    override fun dispatchIntent(intent: MyEventIntent) {
        when (intent) {
            is MyEventIntent.SelectTab -> viewModelScope.launch {
                // Negative positions are clamped, so SelectTab(-2) selects tab 0. There is no
                // upper bound, so a position of 5 is stored as 5.
                selectedTabMutable.update { intent.position.coerceAtLeast(0) }
            }
            MyEventIntent.Back -> viewModelScope.launch {
                // emit can suspend until every subscriber takes the effect, which is why it runs
                // inside launch. With no subscriber, emit returns at once and the effect is lost.
                effectFlow.emit(MyEventEffect.Back)
            }
            MyEventIntent.MoveToDeliveryAddressEdit -> viewModelScope.launch {
                effectFlow.emit(MyEventEffect.MoveToDeliveryAddressEdit)
            }
        }
    }

    sealed class MyEventIntent : ViewIntent {
        data class SelectTab(val position: Int) : MyEventIntent()

        data object Back : MyEventIntent()

        data object MoveToDeliveryAddressEdit : MyEventIntent()
    }

    sealed class MyEventEffect : ViewEvent {
        data object Back : MyEventEffect()

        data object MoveToDeliveryAddressEdit : MyEventEffect()
    }
}
