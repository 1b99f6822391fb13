package app.pigment

import app.rx.subscribeOnIo
import pigment.review2.SimilarPigmentProductResponse
import repository.SimilarPigmentProductRepository
import javax.inject.Inject
import io.reactivex.Single as k0_2

class FetchSimilarPigmentProductsUseCase @Inject constructor(
    private val repository: SimilarPigmentProductRepository
) {
    fun fetchSimilarProducts(pigmentId: Int): k0_2<SimilarPigmentProductResponse> {
        // Only this use case applies subscribeOnIo itself; the others return repository results
        // without it.
        return repository.getSimilarProducts(pigmentId).subscribeOnIo()
    }
}
