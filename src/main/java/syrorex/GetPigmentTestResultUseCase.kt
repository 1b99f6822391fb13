package syrorex

import app.pigment2.UploadValidateResponse
import app.pigment.review.SyroRexRepository
import vm.k0_2

class GetPigmentTestResultUseCase @rn.a_2 constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * notice defaults to false, and both arguments go to fetchReviewSummary unchanged.
     */
    fun getPigmentTestResult(
        userId: Int,
        notice: Boolean = false,
    ): k0_2<UploadValidateResponse> {
        return syroRexRepository.fetchReviewSummary(userId, notice)
    }
}
