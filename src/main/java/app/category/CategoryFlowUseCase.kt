/*
 * Passes the category id and display flag straight to the repository and returns whatever
 * observable result it produces.
 */
package app.category

import category.repository.CategoryRepository
import javax.inject.Inject

class CategoryFlowUseCase @Inject constructor(private val categoryRepository: CategoryRepository) {
    fun observeCategories(id: Int, isDisplay: Boolean) =
        categoryRepository.observeCategoryDisplays(id, isDisplay)
}
