package app.pigment

import pigment.review2.PigmentEntity
import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single

class FetchPigmentSearchUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * Same parameters as fetchByQuery but calls getPigmentReviews; query defaults to null.
     */
    fun search(
        productId: Int,
        query: String? = null
    ): Single<List<PigmentEntity>> {
        return repository.getPigmentReviews(productId, query)
    }
}
