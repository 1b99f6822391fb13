package app.pigment

import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single as k0_2

class FetchPigmentCategoryUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * Repository results go through PigmentCategoryEntity.fromPigmentCategoryList before reaching
     * callers.
     */
    fun fetchCategories(productId: Int): k0_2<List<PigmentCategoryEntity>> {
        return repository.getPigmentCategories(productId)
            .map { with(PigmentCategoryEntity) { it.fromPigmentCategoryList() } }
    }
}
