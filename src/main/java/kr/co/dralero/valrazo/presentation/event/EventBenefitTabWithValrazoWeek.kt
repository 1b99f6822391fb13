package kr.co.dralero.valrazo.presentation.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import kr.co.dralero.valrazo.presentation.event.view.EventBenefitScreen
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel

/**
 * The benefit tab: [EventBenefitScreen] with the ValraZo-week banner while the week is visible. A banner click opens
 * the week's link through [onDeepLinkClick]. The screen has no attendance, gem or mission clicks, and its top bar
 * dispatches to [missionViewModel] itself, so [onAttendanceRewardClick], [onGemClick], [onMissionClick] and
 * [onActionIntent] are not called from it.
 */
@Composable
fun EventBenefitTabWithValrazoWeek(
    viewModel: EventBenefitViewModel,
    eventViewModel: EventBenefitTotalViewModel,
    missionViewModel: TopBarViewModel,
    homeViewModel: ValraZoWeekViewModel,
    treasureViewModel: TreasureRewardViewModel,
    onAttendanceRewardClick: () -> Unit,
    onGemClick: () -> Unit,
    onMissionClick: () -> Unit,
    onDeepLinkClick: (String) -> Unit,
    onActionIntent: (TopBarViewModel.ViewIntent) -> Unit,
) {
    val weekVisible by homeViewModel.valraZoWeekVisibleData.observeAsState(false)
    EventBenefitScreen(
        eventViewModel = viewModel,
        eventBenefitTotalViewModel = eventViewModel,
        topBarViewModel = missionViewModel,
        treasureRewardViewModel = treasureViewModel,
        showValraZoWeekBanner = weekVisible,
        onValraZoWeekClick = { onDeepLinkClick(homeViewModel.getWeekTitle()) },
    )
}
