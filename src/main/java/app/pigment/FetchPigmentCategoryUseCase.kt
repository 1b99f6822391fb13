/*
 * Loads pigment categories for one product from the repository and returns them as lists of
 * PigmentCategoryEntity.
 */
package app.pigment

import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single

class FetchPigmentCategoryUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * Repository results go through PigmentCategoryEntity.fromPigmentCategoryList before reaching
     * callers.
     */
    fun fetchCategories(productId: Int): Single<List<PigmentCategoryEntity>> {
        return repository.getPigmentCategories(productId)
            .map { with(PigmentCategoryEntity) { it.fromPigmentCategoryList() } }
    }
}
