/*
 * Mixes three call styles: Rx Single and Completable, suspending functions, and Flows. Callers
 * must consume each in its own way.
 */
package repository

import app.ingredient.IngredientDictionaryEntity
import app.ingredient.IngredientEntity
import app.ingredient.IngredientHistoryEntity
import app.ingredient.IngredientsSummaryEntity
import app.ingredient.model.IngredientQueryEntity
import app.product.MatchType
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Ingredients of a product, the ingredient dictionary, names, autocomplete and history.
 */
interface IngredientRepository {
    /**
     * count is nullable and is passed straight through to the implementation.
     */
    fun getIngredientRecommendations(productId: Int, count: Int?): Single<List<IngredientEntity>>
    fun getIngredientCategories(productId: Int): Single<List<IngredientsSummaryEntity>>
    /**
     * Returns a Completable, so the caller learns only success or failure, with no ingredient
     * data.
     */
    fun getIngredient(ingredientId: Int): Completable
    suspend fun getIngredientDictionaries(): List<IngredientDictionaryEntity>
    /**
     * A Flow, so callers collect the name rather than await a single value.
     */
    fun getIngredientName(ingredientId: Int): Flow<String>
    suspend fun getIngredientAutoCompleteList(query: String, limit: Int, type: MatchType): List<String>
    /**
     * The history also arrives as a Flow to collect.
     */
    fun getIngredientsHistory(): Flow<List<IngredientHistoryEntity>>
    suspend fun getIngredientNames(alias: String): List<String>
    suspend fun getIngredientListByGroup(groupType: String): List<IngredientQueryEntity>
}
