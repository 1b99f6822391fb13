/*
 * Returns the ingredient dictionary entries from the ingredient repository as the popular keyword
 * list, without adding any filtering or ordering.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.ingredient.IngredientDictionaryEntity
import repository.IngredientRepository
import javax.inject.Inject

public class GetPopularKeywordsUseCase @Inject constructor(
    private val repository: IngredientRepository
) {

    public suspend fun getPopularKeywords(): List<IngredientDictionaryEntity> {
        return repository.getIngredientDictionaries()
    }

}
