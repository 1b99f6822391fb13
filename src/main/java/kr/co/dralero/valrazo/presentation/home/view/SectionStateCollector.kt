/*
 * Handles recommendation section clicks for the held fragment by navigating. A more click opens a
 * deep link or a product category screen, and an item click opens a product or search screen built
 * from the item's id. Nothing is logged here, unlike in the shopping recommendation collector.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel.ViewEvent

class SectionStateCollector(private val fragment: HomeFragment) : FlowCollector<ViewEvent> {
    override suspend fun emit(value: ViewEvent) {
        handleSectionAction(value)
    }

    private suspend fun handleSectionAction(action: ViewEvent) {
        with(fragment) {
            when (action) {
                is ViewEvent.ClickMore -> {
                    // A deep link wins over the inventory. Only without one does the category
                    // screen open, with the inventory passed as given and no empty-string
                    // fallback, a null fourth argument and "product" last.
                    if (action.deeplink != null) {
                        internalLinkManager.openInternalLink(
                            requireContext(), Uri.parse(
                                action.deeplink
                            )
                        )
                    } else {
                        startActivity(
                            createRecommendationHerbIntent.openProductCategory(
                                requireContext(), action.inventory, action.experimentConfig, null, "product"
                            )
                        )
                    }
                }
                is ViewEvent.ClickItem -> {
                    val goods = action.item
                    // Valrazo products open the product list, and other goods open search results,
                    // both keyed by product id.
                    val intent =
                        if (goods.isProduct) createProductDetailIntent.openProductList(
                            requireContext(),
                            goods.id
                        ) else createProductDetailIntent.openSearchResults(
                            requireContext(), goods.id
                        )
                    startActivity(intent)
                }
            }
        }
    }
}
