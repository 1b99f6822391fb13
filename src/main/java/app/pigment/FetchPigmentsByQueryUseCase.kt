package app.pigment

import pigment.review2.PigmentEntity
import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single as k0_2

class FetchPigmentsByQueryUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * A null query is passed through as is; the repository decides what null means.
     */
    fun fetchByQuery(
        productId: Int,
        query: String? = null
    ): k0_2<List<PigmentEntity>> {
        return repository.getPigmentSearchResults(productId, query)
    }
}
