/*
 * Loads category lists for the ingredient search screens from the category repository. Each method
 * narrows the list a different way: by one ingredient id, by a search params object, by a similar
 * product, or not at all. Every method is a suspend pass-through that returns the repository's
 * list.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.catalog.ProductSearchByIngredientParamsEntity
import app.category.model2.Category
import category.repository.CategoryRepository
import javax.inject.Inject

public class GetIngredientCategoriesUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    public suspend fun getIngredientCategories(ingredientId: Int, query: String): List<Category> {
        // The single ingredient id is wrapped in a one-element list, so id 42 becomes listOf(42).
        // The second argument is always null here.
        return categoryRepository.getCategoriesByIds(listOf(ingredientId), null, query)
    }

    public suspend fun getCategoriesByProduct(params: ProductSearchByIngredientParamsEntity): List<Category> {
        return categoryRepository.getCategoriesByQuery(params)
    }

    /**
     * productSubId may be null and is forwarded unchanged.
     */
    public suspend fun getCategoriesBySimilarProduct(productId: Int, productSubId: Int?, query: String): List<Category> {
        return categoryRepository.getCategories(productId, productSubId, query)
    }

    public suspend fun getAllCategories(): List<Category> {
        return categoryRepository.getAllCategories()
    }
}
