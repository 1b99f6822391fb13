package kr.co.dralero.valrazo.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel

internal class HeaderOffsetCollector<T>(private val fragment: HomeFragmentLegacy) : FlowCollector<AppBarLayoutViewModel.AppBarLayoutViewState> {
    /**
     * Both offsets are summed and negated: offsets 40 and 10 give translationY -50.
     */
    override suspend fun emit(value: AppBarLayoutViewModel.AppBarLayoutViewState) {
        // Shifts the header up by the combined offsets of the app bar state
        fragment.binding.headerContainer.translationY = -(value.verticalOffset + value.additionalOffset).toFloat()
    }
}
