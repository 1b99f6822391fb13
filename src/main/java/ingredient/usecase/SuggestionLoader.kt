/*
 * Fetches ingredient name suggestions for a query string from a coroutine.
 */
package ingredient.usecase

import repository.IngredientRepository

/**
 * [IngredientRepository.getSuggestions] 위임
 */
internal class SuggestionLoader @javax.inject.Inject constructor(
    private val repository: IngredientRepository
) {
    /**
     * The query is neither trimmed nor checked, so empty input reaches the repository.
     */
    suspend fun fetchSuggestions(query: String) = repository.getIngredientNames(query)
}
