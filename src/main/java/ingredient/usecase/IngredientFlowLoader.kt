/*
 * Exposes the ingredient history from IngredientRepository, passed through unchanged.
 */
package ingredient.usecase

import repository.IngredientRepository

/**
 * [IngredientRepository.getAllIngredients] 위임
 */
class IngredientFlowLoader @javax.inject.Inject constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * The return type is inferred from getIngredientsHistory.
     */
    fun observeAllIngredients() = ingredientRepository.getIngredientsHistory()
}
