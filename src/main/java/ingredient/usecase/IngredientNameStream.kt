/*
 * Streams an ingredient's name by its id as a Kotlin Flow from the repository.
 */
package ingredient.usecase

import kotlinx.coroutines.flow.Flow
import repository.IngredientRepository

/**
 * [IngredientRepository.getIngredientNames] 위임
 */
class IngredientNameStream @javax.inject.Inject constructor(
    private val repository: IngredientRepository
) {
    /**
     * The id is forwarded as-is to getIngredientName.
     */
    fun observeNamesById(ingredientId: Int): Flow<String> =
        repository.getIngredientName(ingredientId)
}
