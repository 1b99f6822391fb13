/*
 * Loads the "shopping-marketing2" recommendation row and its expected points through the view
 * model's use cases, and returns them as a pair or null.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

internal class MarketingRecommendationFetcher(
    private val viewModel: ShoppingRecommendationViewModel,
) {
    suspend fun fetch(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        val firebaseHelper = MyFirebase
        // No MyFirebase flag is checked here, so the request is made on every call. Any exception
        // yields null, including the one first() throws when the flow completes without emitting.
        return runCatching {
            val result = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-marketing2",
                null,
                query = firebaseHelper.recommendShoppingMarketing2Json
            ).first()

            val expectedPointsEarnedId = viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(result.products)
            val expectedPointsEarned = viewModel.getExpectedPointsEarnedUseCase(expectedPointsEarnedId)
            Pair(result, expectedPointsEarned)
        }.getOrNull()
    }
}
