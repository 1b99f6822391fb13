/*
 * Fetches ingredient summaries under a parent id as an RxJava Single, straight from the
 * repository.
 */
package ingredient.usecase

import app.ingredient.IngredientsSummaryEntity
import repository.IngredientRepository
import io.reactivex.Single

/**
 * [IngredientRepository.getIngredients] 위임
 */
class IngredientListLoader @javax.inject.Inject constructor(
    private val ingredientRepository: IngredientRepository
) {
    /**
     * upperId goes to getIngredientCategories unchanged, with no filtering or error handling
     * added.
     */
    fun observeIngredients(upperId: Int): Single<List<IngredientsSummaryEntity>> =
        ingredientRepository.getIngredientCategories(upperId)
}
