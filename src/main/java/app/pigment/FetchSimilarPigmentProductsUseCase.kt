/*
 * Fetches products similar to a given pigment from a separate repository keyed by pigmentId, not
 * productId.
 */
package app.pigment

import app.rx.subscribeOnIo
import pigment.review2.SimilarPigmentProductResponse
import repository.SimilarPigmentProductRepository
import javax.inject.Inject
import io.reactivex.Single

class FetchSimilarPigmentProductsUseCase @Inject constructor(
    private val repository: SimilarPigmentProductRepository
) {
    fun fetchSimilarProducts(pigmentId: Int): Single<SimilarPigmentProductResponse> {
        // Only this use case calls subscribeOnIo; the other pigment use cases here return the
        // repository's Single with no scheduling call.
        return repository.getSimilarProducts(pigmentId).subscribeOnIo()
    }
}
