/*
 * Looks up a SyroRexGuideEntity for a user id by delegating to
 * SyroRexRepository.fetchReviewSummaryById and returning its Single unchanged.
 */
package syrorex

import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class GetSyroRexStatusUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    fun getSyroRexStatus(
        userId: Int,
    ): Single<SyroRexGuideEntity> {
        return syroRexRepository.fetchReviewSummaryById(userId)
    }
}
