package ingredient.usecase

import app.ingredient.IngredientEntity
import repository.IngredientRepository
import io.reactivex.Single as k0_2

/**
 * [IngredientRepository.getFilteredIngredients] 위임
 */
class IngredientSearch @javax.inject.Inject constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * A null bodyPartId is forwarded unchanged; the repository defines its meaning.
     */
    fun observeFilteredIngredients(
        upperId: Int,
        bodyPartId: Int?
    ): k0_2<List<IngredientEntity>> =
        ingredientRepository.getIngredientRecommendations(upperId, bodyPartId)
}
