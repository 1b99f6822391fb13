package app.pigment

import repository.PigmentRepository
import rn.a_2
import vm.k0_2

class FetchPigmentCategoryUseCase @a_2 constructor(
    private val repository: PigmentRepository
) {
    /**
     * Repository results go through PigmentCategoryEntity.createCategories before reaching
     * callers.
     */
    fun fetchCategories(productId: Int): k0_2<List<PigmentCategoryEntity>> {
        return repository.getPigmentCategories(productId)
            .s0 { PigmentCategoryEntity.createCategories(it) }
    }
}
