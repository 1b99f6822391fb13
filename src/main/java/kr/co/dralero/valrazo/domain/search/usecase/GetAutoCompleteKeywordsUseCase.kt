/*
 * Forwards an ingredient keyword autocomplete request to the ingredient repository and returns its
 * list of strings as is.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.MatchType
import repository.IngredientRepository
import javax.inject.Inject

public class GetAutoCompleteKeywordsUseCase @Inject constructor(
        private val repository: IngredientRepository) {

    /**
     * limitCount defaults to 30 when omitted, but matchType has no default and must always be
     * given.
     */
    public suspend fun getAutoCompleteKeywords(query: String, limitCount: Int = 30, matchType: MatchType): List<String> {
        return repository.getIngredientAutoCompleteList(query, limitCount, matchType)
    }

}
