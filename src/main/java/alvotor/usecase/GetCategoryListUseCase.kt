/*
 * Hands callers the Flow of category lists from the repository's observe call unchanged, adding no
 * filtering, mapping or caching.
 */
package alvotor.usecase

import app.catalog.CategoryEntity
import category.repository.CategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategoryListUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    fun getCategories(): Flow<List<CategoryEntity>> {
        return categoryRepository.observeCategoryItems()
    }
}
