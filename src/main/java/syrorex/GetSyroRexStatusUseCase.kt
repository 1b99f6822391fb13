package syrorex

import app.pigment.review.SyroRexRepository
import io.reactivex.Single as k0_2

class GetSyroRexStatusUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * Passes userId to fetchReviewSummaryById and returns its guide entity unchanged.
     */
    fun getSyroRexStatus(
        userId: Int,
    ): k0_2<SyroRexGuideEntity> {
        return syroRexRepository.fetchReviewSummaryById(userId)
    }
}
