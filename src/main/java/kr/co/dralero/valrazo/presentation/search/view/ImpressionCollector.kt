/*
 * Sends each product impression the view model emits to the fragment's impression log. The
 * impression's subtype picks the section's ui name, and its index and product id are passed on
 * unchanged.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel.ProductImpression

/**
 * Logs each product impression under the ui name of the section it was shown in.
 */
internal class ImpressionCollector(
    private val fragment: SearchProductRecentlyViewedFragment
) : FlowCollector<ProductImpression> {
    override suspend fun emit(value: ProductImpression) {
        // The three impression kinds differ only in the section name they log under. Draft,
        // history and ranking names come from the fragment's companion.
        when (value) {
            is ProductImpression.DraftReviewProduct -> fragment.logProductImpression(
                SearchProductRecentlyViewedFragment.reviewProductDraftName, value.index, value.productId
            )

            is ProductImpression.RecentlyViewedProduct -> fragment.logProductImpression(
                SearchProductRecentlyViewedFragment.reviewProductHistoryName, value.index, value.productId
            )

            is ProductImpression.AgeRankingProduct -> fragment.logProductImpression(
                SearchProductRecentlyViewedFragment.reviewProductRankingName, value.index, value.productId
            )
        }
    }
}
