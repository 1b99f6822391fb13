package app.pigment

import pigment.review2.PigmentEntity
import repository.PigmentRepository
import rn.a_2
import vm.k0_2

class FetchPigmentSearchUseCase @a_2 constructor(
    private val repository: PigmentRepository
) {
    /**
     * Same parameters as fetchByQuery but calls searchPigments; query defaults to null.
     */
    fun search(
        productId: Int,
        query: String? = null
    ): k0_2<List<PigmentEntity>> {
        return repository.searchPigments(productId, query)
    }
}
