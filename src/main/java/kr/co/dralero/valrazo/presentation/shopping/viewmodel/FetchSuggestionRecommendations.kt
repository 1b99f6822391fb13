/*
 * Returns the "shopping-suggestion" recommendation list with its expected points, or null. The
 * request is gated by the Suggestion2 shown flag from MyFirebase.instance, while its query comes
 * from recommendShoppingSuggestionJson and its inventory key carries no number.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

class FetchSuggestionRecommendations(
    private val viewModel: ShoppingRecommendationViewModel
) {
    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        val myFirebase = MyFirebase.instance

        if (!myFirebase.isRecommendShoppingSuggestion2Shown) return null

        return runCatching {
            val recommendation = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-suggestion",
                null,
                query = myFirebase.recommendShoppingSuggestionJson
            ).first()
            val expectedIds =
                viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)

            // The list comes first and the points second, the same order used by the other
            // fetchers in this package.
            recommendation to viewModel.getExpectedPointsEarnedUseCase(expectedIds)
        }.getOrNull()
    }
}
