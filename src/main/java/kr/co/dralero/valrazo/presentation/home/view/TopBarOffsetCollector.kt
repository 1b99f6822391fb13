/*
 * Moves the bottom floating view up by the state's scroll range minus its offset; for
 * totalScrollRange 200 and offset -50 the translation is -200 + 50 = -150 pixels.
 */
package kr.co.dralero.valrazo.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel.AppBarLayoutViewState

class TopBarOffsetCollector(private val fragment: HomeFragment) : FlowCollector<AppBarLayoutViewState> {
    override suspend fun emit(value: AppBarLayoutViewState) {
        updateTopBarOffset(value)
    }

    private suspend fun updateTopBarOffset(state: AppBarLayoutViewState) {
        fragment.binding.bottomFloatingView.translationY = (-state.totalScrollRange - state.offset).toFloat()
    }
}
