/*
 * Fetches pigment search results for one product by forwarding to the repository's
 * getPigmentSearchResults.
 */
package app.pigment

import pigment.review2.PigmentEntity
import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single

class FetchPigmentsByQueryUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * The query defaults to null and is passed through as is, with no trimming or checking for
     * empty strings.
     */
    fun fetchByQuery(
        productId: Int,
        query: String? = null
    ): Single<List<PigmentEntity>> {
        return repository.getPigmentSearchResults(productId, query)
    }
}
