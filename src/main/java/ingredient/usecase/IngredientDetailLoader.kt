/*
 * Loads one ingredient by id through IngredientRepository.getIngredient.
 */
package ingredient.usecase

import repository.IngredientRepository

/**
 * [IngredientRepository.getIngredientDetail] 위임
 */
class IngredientDetailLoader @javax.inject.Inject constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * The result is returned unmapped, and each call goes to the repository.
     */
    fun loadIngredientDetail(ingredientId: Int) =
        ingredientRepository.getIngredient(ingredientId)
}
