package app.pigment

import app.rx.subscribeOnIo
import pigment.review2.SimilarPigmentProductResponse
import repository.SimilarPigmentProductRepository
import rn.a_2
import vm.k0_2

class FetchSimilarPigmentProductsUseCase @a_2 constructor(
    private val repository: SimilarPigmentProductRepository
) {
    fun fetchSimilarProducts(pigmentId: Int): k0_2<SimilarPigmentProductResponse> {
        // Only this use case applies subscribeOnIo itself; the others return repository results
        // without it.
        return repository.getSimilarProducts(pigmentId).subscribeOnIo()
    }
}
