package syrorex

import app.pigment.review.SyroRexRepository
import vm.k0_2

class DeleteSyroRexUseCase @rn.a_2 constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * Deletion is keyed by userId, not by a product or review id.
     */
    fun deleteSyroRex(
        userId: Int,
    ): k0_2<Void> {
        return syroRexRepository.deleteSyroRex(userId)
    }
}
