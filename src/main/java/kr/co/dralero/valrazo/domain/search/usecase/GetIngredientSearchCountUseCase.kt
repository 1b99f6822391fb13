/*
 * Counts results for ingredient searches and similar-product searches. Two methods build a filter
 * map from string keys to string lists and pass it, with the query, to the repository's review
 * count Flow. The third method forwards a params object to a suspend product count.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.catalog.ProductSearchByIngredientParamsEntity
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetIngredientSearchCountUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {

    public fun fetchIngredientResultCount(ingredientId: Int, query: String,
                                          categoryCode: String): Flow<Int> {
        // Every value is a list, and the ingredient id is joined into one string. So id 42 with
        // category "A1" gives {included_ingredients=[42], selectedCategoryCode=[A1]}.
        val params = mapOf(
                "included_ingredients" to listOf(listOf(ingredientId).joinToString(",")),
                "selectedCategoryCode" to listOf(categoryCode))

        return searchRepository.getReviewCount(query, params)
    }

    public suspend fun fetchProductCount(params: ProductSearchByIngredientParamsEntity): Int {
        return searchRepository.getSearchProductCountByIngredients(params)
    }

    public fun fetchSimilarProductCount(productId: Int, productSubId: Int?,
                                        query: String,
                                        categoryCode: String): Flow<Int> {
        val pair: Pair<String, List<String>>
        // Only one id key is sent, and a non-null productSubId replaces productId entirely. So (7,
        // 3) sends ingredient_similar_sub_product_id=[3], while (7, null) sends
        // ingredient_similar_product_id=[7].
        if (productSubId == null) {
            pair = Pair("ingredient_similar_product_id", listOf(productId.toString()))
        } else {
            pair = Pair("ingredient_similar_sub_product_id", listOf(productSubId.toString()))
        }

        val params = mapOf(pair,
                Pair("selectedCategoryCode", listOf(categoryCode)))

        return searchRepository.getReviewCount(query, params)
    }

}
