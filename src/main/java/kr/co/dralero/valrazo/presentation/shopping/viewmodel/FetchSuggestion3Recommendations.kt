/*
 * Returns the "shopping-suggestion3" recommendation list paired with the points expected for its
 * products, or null when MyFirebase marks this slot as not shown or when any step throws. The flag
 * is checked before anything is fetched, so a hidden slot starts no fetch at all.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

class FetchSuggestion3Recommendations(
    private val viewModel: ShoppingRecommendationViewModel
) {
    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        val myFirebase = MyFirebase.instance

        // A null here means the slot is hidden, while a null from runCatching below means a
        // failure, and callers receive the same null for both.
        if (!myFirebase.isRecommendShoppingSuggestion3Shown) return null

        return runCatching {
            val recommendation = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-suggestion3",
                null,
                query = myFirebase.recommendShoppingSuggestion3Json
            ).first()
            val expectedIds =
                viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)

            recommendation to viewModel.getExpectedPointsEarnedUseCase(expectedIds)
        }.getOrNull()
    }
}
