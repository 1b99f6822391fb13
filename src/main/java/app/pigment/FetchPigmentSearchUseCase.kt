package app.pigment

import pigment.review2.PigmentEntity
import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single as k0_2

class FetchPigmentSearchUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * Same parameters as fetchByQuery but calls getPigmentReviews; query defaults to null.
     */
    fun search(
        productId: Int,
        query: String? = null
    ): k0_2<List<PigmentEntity>> {
        return repository.getPigmentReviews(productId, query)
    }
}
