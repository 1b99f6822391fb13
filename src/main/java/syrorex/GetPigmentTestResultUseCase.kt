package syrorex

import app.pigment2.UploadUserValidateResponse as UploadValidateResponse
import app.pigment.review.SyroRexRepository
import io.reactivex.Single as k0_2

class GetPigmentTestResultUseCase @javax.inject.Inject constructor(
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
