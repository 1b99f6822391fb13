/*
 * Passes a user id to SyroRexRepository.deleteReview and returns its Single<Void> without changing
 * it.
 */
package syrorex

import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class DeleteSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    fun deleteSyroRex(
        userId: Int,
    ): Single<Void> {
        return syroRexRepository.deleteReview(userId)
    }
}
