/*
 * Fetches the products with a similar color for a pigment id from the web service on the IO
 * scheduler and converts the payload to a domain response; a missing payload fails the Single.
 */
package app.productdetail.repo

import api.ApiService2
import app.dto3.SimilarPigmentProductResponseDto
import app.rx.subscribeOnIo
import javax.inject.Inject
import pigment.review2.SimilarPigmentProductResponse
import repository.SimilarPigmentProductRepository
import io.reactivex.Single as RxSingle

class ProductDetailRepositoryImpl @Inject constructor(private val webservice: ApiService2) :
    SimilarPigmentProductRepository {

    override fun getSimilarProducts(id: Int): RxSingle<SimilarPigmentProductResponse> =
        webservice.getPigmentSimilarColorProducts(id)
            .subscribeOnIo()
            .map { SimilarPigmentProductResponseDto.toDomain(checkNotNull(it.data)) }

}
