package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel2

internal class SectionStateCollector<T>(
    private val fragment: HomeFragmentLegacy,
) : FlowCollector<RecommendationViewModel2.ViewEvent> {
    /**
     * requireContext throws if the fragment is detached when an event arrives.
     */
    override suspend fun emit(value: RecommendationViewModel2.ViewEvent) {
        when (value) {
            is RecommendationViewModel2.ViewEvent.MoreClick -> {
                // Opens the section link when present, otherwise the product list
                val link = value.link
                // A null link falls back to the product list built from category code and name.
                if (link != null) {
                    fragment.internalLinkManager.openLink(fragment.requireContext(), Uri.parse(link))
                } else {
                    val intent = fragment.productListIntentFactory.createIntent(
                        fragment.requireContext(),
                        value.categoryCode,
                        value.categoryName,
                    )
                    fragment.startActivity(intent)
                }
            }
            is RecommendationViewModel2.ViewEvent.ProductClick -> {
                // The same id opens a goods screen or a product screen, depending on isGoods.
                val intent = if (value.product.isGoods) {
                    fragment.productDetailIntentFactory.createGoodsIntent(fragment.requireContext(), value.product.id)
                } else {
                    fragment.productDetailIntentFactory.createProductIntent(fragment.requireContext(), value.product.id)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
