/*
 * Suspends while the injected repository loads the category menu entries, then returns that list
 * unchanged.
 */
package app.category

import app.catalog.CategoryMenuEntity
import category.repository.CategoryRepository
import javax.inject.Inject

class CategoryListUseCase @Inject constructor(private val categoryRepository: CategoryRepository) {
    suspend fun loadCategories(): List<CategoryMenuEntity> = categoryRepository.getCategoryEntries()
}
