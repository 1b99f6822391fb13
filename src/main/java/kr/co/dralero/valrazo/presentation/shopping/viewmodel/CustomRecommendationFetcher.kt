/*
 * Loads the "shopping-custom" recommendation row and the points it is expected to earn, using use
 * cases held by the given ShoppingRecommendationViewModel. It returns a pair of the list and its
 * expected points, or null when the MyFirebase flag hides the row or any step throws.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned

internal class CustomRecommendationFetcher(
    private val viewModel: ShoppingRecommendationViewModel,
) {
    suspend fun fetch(): Pair<RecommendationListEntity, ExpectedPointsEarned>? {
        val firebaseHelper = MyFirebase
        if (firebaseHelper.isRecommendShoppingCustomShown.not()) return null
        // CancellationException is rethrown after runCatching so that a cancelled caller coroutine
        // stops rather than receiving null. Other failures become null.
        return runCatching {
            val result = viewModel.getRecommendationsUseCase.fetchProductsByInventory(
                "shopping-custom",
                null,
                query = firebaseHelper.recommendShoppingCustomJson
            ).first()

            val expectedPointsEarnedId = viewModel.getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(result.products)
            val expectedPointsEarned = viewModel.getExpectedPointsEarnedUseCase(expectedPointsEarnedId)
            Pair(result, expectedPointsEarned)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
