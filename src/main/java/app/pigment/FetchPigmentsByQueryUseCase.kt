package app.pigment

import pigment.review2.PigmentEntity
import repository.PigmentRepository
import rn.a_2
import vm.k0_2

class FetchPigmentsByQueryUseCase @a_2 constructor(
    private val repository: PigmentRepository
) {
    /**
     * A null query is passed through as is; the repository decides what null means.
     */
    fun fetchByQuery(
        productId: Int,
        query: String? = null
    ): k0_2<List<PigmentEntity>> {
        return repository.getPigmentsByQuery(productId, query)
    }
}
