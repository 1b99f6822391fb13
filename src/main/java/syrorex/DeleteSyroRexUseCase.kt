package syrorex

import app.pigment.review.SyroRexRepository
import io.reactivex.Single as k0_2

class DeleteSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * Deletion is keyed by userId, not by a product or review id.
     */
    fun deleteSyroRex(
        userId: Int,
    ): k0_2<Void> {
        return syroRexRepository.deleteReview(userId)
    }
}
