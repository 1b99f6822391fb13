package syrorex

import app.pigment2.SyroRexDetailEntity
import app.pigment.review.SyroRexRepository
import vm.k0_2

class GetSyroRexUseCase @rn.a_2 constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    /**
     * Detail is fetched per product id, and the repository result is returned unchanged.
     */
    fun getSyroRex(
        productId: Int,
    ): k0_2<SyroRexDetailEntity> {
        return syroRexRepository.fetchPigmentDetail(productId)
    }
}
