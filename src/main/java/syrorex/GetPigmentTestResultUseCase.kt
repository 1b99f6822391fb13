/*
 * Requests a result for a user id from SyroRexRepository.fetchReviewSummary and returns a Single
 * of UploadUserValidateResponse, imported here under the alias UploadValidateResponse.
 */
package syrorex

import app.pigment2.UploadUserValidateResponse as UploadValidateResponse
import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class GetPigmentTestResultUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * notice defaults to false and is passed through unchanged.
     */
    fun getPigmentTestResult(
        userId: Int,
        notice: Boolean = false,
    ): Single<UploadValidateResponse> {
        return syroRexRepository.fetchReviewSummary(userId, notice)
    }
}
