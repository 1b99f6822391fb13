/*
 * Routes top-bar UI events from a flow to the matching click handler on the activity's
 * topBarViewModel, passing the activity along. Events of any other type match no branch and are
 * ignored.
 */
package kr.co.dralero.valrazo.presentation.main.view

import event.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeTopBarViewModel

class HomeEventCollector(val activity: MainActivity): FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is HomeTopBarViewModel.TopBarEvent.CartClicked -> activity.topBarViewModel.onCartClick(activity)
            is HomeTopBarViewModel.TopBarEvent.NoticeClicked -> activity.topBarViewModel.onNoticeClick(activity)
            is HomeTopBarViewModel.TopBarEvent.SearchClicked -> activity.topBarViewModel.onSearchClick(activity)
        }
    }
}
