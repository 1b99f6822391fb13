package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel

internal class LegacySectionStateCollector(
    private val fragment: HomeFragmentLegacy,
) : FlowCollector<BaseRecommendationViewModel.ViewEvent> {
    /**
     * requireContext throws if the fragment is detached when an event arrives.
     */
    override suspend fun emit(value: BaseRecommendationViewModel.ViewEvent) {
        when (value) {
            is BaseRecommendationViewModel.ViewEvent.ClickMore -> {
                // Opens the section link when present, otherwise the product list
                val link = value.deeplink
                // A null link falls back to the product list built from the inventory and its
                // experiment config.
                if (link != null) {
                    fragment.internalLinkManager.openInternalLink(fragment.requireContext(), Uri.parse(link))
                } else {
                    val intent = fragment.createRecommendationHerbIntent.openProductCategory(
                        fragment.requireContext(),
                        value.inventory,
                        value.experimentConfig,
                        null,
                        "product",
                    )
                    fragment.startActivity(intent)
                }
            }
            is BaseRecommendationViewModel.ViewEvent.ClickItem -> {
                // The same id opens a goods screen or a product screen, depending on isProduct.
                val intent = if (value.item.isProduct) {
                    fragment.createProductDetailIntent.openProductList(fragment.requireContext(), value.item.id)
                } else {
                    fragment.createProductDetailIntent.openSearchResults(fragment.requireContext(), value.item.id)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
