/*
 * Returns the "shopping-suggestion4" recommendation list with the points expected for its
 * products, or null. It first checks the shown flag from MyFirebase.instance, then fetches the
 * list using that instance's suggestion4 query, and finally looks up points for the list's
 * products.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

class FetchSuggestion4Recommendations(
    private val viewModel: ShoppingRecommendationViewModel
) {
    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        val myFirebase = MyFirebase.instance

        if (!myFirebase.isRecommendShoppingSuggestion4Shown) return null

        return runCatching {
            // Only the first value the flow emits is used; if the flow completes without emitting,
            // first throws and the whole call yields null.
            val recommendation = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-suggestion4",
                null,
                query = myFirebase.recommendShoppingSuggestion4Json
            ).first()
            val expectedIds =
                viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)

            recommendation to viewModel.getExpectedPointsEarnedUseCase(expectedIds)
        }.getOrNull()
    }
}
