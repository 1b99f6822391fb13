/*
 * Turns each product click event from the view model into two fragment calls: it logs the click
 * under the section's ui name, then finishes with the chosen product. The event's subtype picks
 * only the logged name.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel.ProductEvent

/**
 * Logs the click under its section's ui name, then hands the chosen product back to the caller
 * with the section title as its item name.
 */
internal class ProductEventCollector(
    private val fragment: SearchProductRecentlyViewedFragment
) : FlowCollector<ProductEvent> {
    override suspend fun emit(value: ProductEvent) {
        when (value) {
            is ProductEvent.DraftReviewProduct -> {
                // A null productId is logged as 0, so a product without an id still records a
                // click.
                fragment.logProductClick(
                    SearchProductRecentlyViewedFragment.reviewProductDraftName, value.index, value.product.productId ?: 0
                )
                // The click is logged before finishing. The event's title and product go on to the
                // fragment unchanged.
                fragment.finishWithProduct(value.product, value.title)
            }

            is ProductEvent.RecentlyViewedProduct -> {
                fragment.logProductClick(
                    SearchProductRecentlyViewedFragment.reviewProductHistoryName, value.index, value.product.productId ?: 0
                )
                fragment.finishWithProduct(value.product, value.title)
            }

            is ProductEvent.AgeRankingProduct -> {
                fragment.logProductClick(
                    SearchProductRecentlyViewedFragment.reviewProductRankingName, value.index, value.product.productId ?: 0
                )
                fragment.finishWithProduct(value.product, value.title)
            }
        }
    }
}
