/*
 * Loads a SyroRexDetailEntity for a product id through SyroRexRepository.fetchPigmentDetail; the
 * Single is returned as is, with no scheduling or mapping.
 */
package syrorex

import app.pigment2.SyroRexDetailEntity
import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class GetSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    fun getSyroRex(
        productId: Int,
    ): Single<SyroRexDetailEntity> {
        return syroRexRepository.fetchPigmentDetail(productId)
    }
}
