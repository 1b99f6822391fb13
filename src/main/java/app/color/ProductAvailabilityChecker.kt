/*
 * Forwards an id and a product list to the repository's availability check and returns its Boolean
 * result as a Single.
 */
package app.color

import app.velrara.SampleGoodsProductEntity
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class ProductAvailabilityChecker @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun checkAvailability(id: Int, products: List<SampleGoodsProductEntity>): RxSingle<Boolean> =
        sampleGoodsRepository.checkAvailability(id, products)
}
