/*
 * Forwards the product id, skin tone, images, score, good and bad text, application id and event
 * flag unchanged to SyroRexRepository.submitReview and returns its Single of the upload response.
 */
package syrorex

import app.pigment2.PigmentImageUploadResponse
import app.api.response.BaseResponse
import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class CreateSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * isEvent defaults to false, so callers outside an event flow can omit it.
     */
    fun createSyroRex(
        productId: String,
        skinTone: String,
        images: List<SyroRexImageEntity>,
        score: Int,
        goodText: String,
        badText: String,
        applicationId: String,
        isEvent: Boolean = false,
    ): Single<BaseResponse<PigmentImageUploadResponse>> {
        return syroRexRepository.submitReview(
            productId,
            skinTone,
            images,
            score,
            goodText,
            badText,
            applicationId,
            isEvent,
        )
    }
}
