/*
 * Loads the "shopping-marketing1" recommendation list, then the points expected for its products,
 * and returns both as a pair, or null if any step throws. Unlike the suggestion fetchers, it
 * checks no shown flag before the request and reads its query from MyFirebase directly, not from
 * MyFirebase.instance.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

class FetchMarketing1Recommendations(
    private val viewModel: ShoppingRecommendationViewModel
) {
    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        return runCatching {
            val recommendation = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-marketing1",
                null,
                query = MyFirebase.recommendShoppingMarketing1Json
            ).first()
            // The point lookup needs the product list, so it can only run after the first emitted
            // list has arrived.
            val expectedIds =
                viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)

            recommendation to viewModel.getExpectedPointsEarnedUseCase(expectedIds)
        }.getOrNull()
    }
}
