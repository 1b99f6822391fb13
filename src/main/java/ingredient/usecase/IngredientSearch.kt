package ingredient.usecase

import app.ingredient.IngredientEntity
import repository.IngredientRepository
import vm.k0_2

/**
 * [IngredientRepository.getFilteredIngredients] 위임
 */
internal class IngredientSearch @rn.a_2 constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * A null bodyPartId is forwarded unchanged; the repository defines its meaning.
     */
    fun observeFilteredIngredients(
        upperId: Int,
        bodyPartId: Int?
    ): k0_2<List<IngredientEntity>> =
        ingredientRepository.getFilteredIngredients(upperId, bodyPartId)
}
