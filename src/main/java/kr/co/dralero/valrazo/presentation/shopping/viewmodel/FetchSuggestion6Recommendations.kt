/*
 * Returns the "shopping-suggestion6" recommendation list with the points expected for its
 * products, or null when the MyFirebase shown flag is off or any step fails. The list fetch and
 * the point lookup both run inside a single runCatching block.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

class FetchSuggestion6Recommendations(
    private val viewModel: ShoppingRecommendationViewModel
) {
    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        val myFirebase = MyFirebase.instance

        if (!myFirebase.isRecommendShoppingSuggestion6Shown) return null

        // Any exception from either the fetch or the point lookup becomes null. The pair is only
        // built after both succeed, so a list is never returned without its points.
        return runCatching {
            val recommendation = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-suggestion6",
                null,
                query = myFirebase.recommendShoppingSuggestion6Json
            ).first()
            val expectedIds =
                viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)

            recommendation to viewModel.getExpectedPointsEarnedUseCase(expectedIds)
        }.getOrNull()
    }
}
