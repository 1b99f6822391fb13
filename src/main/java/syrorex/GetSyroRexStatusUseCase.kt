package syrorex

import app.pigment.review.SyroRexRepository
import vm.k0_2

class GetSyroRexStatusUseCase @rn.a_2 constructor(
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
