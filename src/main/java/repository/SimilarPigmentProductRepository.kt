package repository

import pigment.review2.SimilarPigmentProductResponse
import io.reactivex.Single

/** Products whose colour is close to a pigment's (ProductDetailRepositoryImpl). */
interface SimilarPigmentProductRepository {
    fun getSimilarProducts(pigmentId: Int): Single<SimilarPigmentProductResponse>
}
