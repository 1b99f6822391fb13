package ingredient.usecase

import repository.IngredientRepository

/**
 * [IngredientRepository.getIngredientDetail] 위임
 */
internal class IngredientDetailLoader @rn.a_2 constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * Not suspend; the repository's result type passes through by inference.
     */
    fun loadIngredientDetail(ingredientId: Int) =
        ingredientRepository.getIngredientDetail(ingredientId)
}
