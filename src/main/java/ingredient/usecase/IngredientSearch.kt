/*
 * Searches ingredients under a parent id, optionally narrowed by body part, returning an RxJava
 * Single.
 */
package ingredient.usecase

import app.ingredient.IngredientEntity
import repository.IngredientRepository
import io.reactivex.Single

/**
 * [IngredientRepository.getFilteredIngredients] 위임
 */
class IngredientSearch @javax.inject.Inject constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * bodyPartId may be null and is forwarded unchanged to getIngredientRecommendations, which
     * decides how null is handled.
     */
    fun observeFilteredIngredients(
        upperId: Int,
        bodyPartId: Int?
    ): Single<List<IngredientEntity>> =
        ingredientRepository.getIngredientRecommendations(upperId, bodyPartId)
}
