/*
 * On every emitted sort order, whatever its value, sends the Dismiss intent to the fragment's
 * recently viewed recommendation view model.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel
import app.entrance.SortOrder

internal class RecentlyViewedFlowCollector(
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<SortOrder> {
    override suspend fun emit(value: SortOrder) {
                TextSearchResultProductFragment.getRecentlyViewedViewModel(fragment).sendIntent(RecentlyViewedRecommendProductViewModel.DismissIntent.Dismiss)
            }
}
