/*
 * Sends the Dismiss intent to the fragment's recently viewed recommendation view model on every
 * emitted product filter list. The list content is ignored, so even an empty list triggers it.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel
import app.product.ProductFilterEntity

internal class RecentlyViewedListCollector(
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<List<ProductFilterEntity>> {
    override suspend fun emit(value: List<ProductFilterEntity>) {
                TextSearchResultProductFragment.getRecentlyViewedViewModel(fragment).sendIntent(RecentlyViewedRecommendProductViewModel.DismissIntent.Dismiss)
            }
}
