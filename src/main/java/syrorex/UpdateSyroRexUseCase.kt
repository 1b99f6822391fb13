/*
 * Forwards the product, product id, images, score, good and bad text and event flag to
 * SyroRexRepository.uploadReview.
 */
package syrorex

import app.pigment.review.SyroRexRepository

class UpdateSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    /**
     * Returns Unit, unlike CreateSyroRexUseCase, so callers get no Single to observe completion or
     * errors; isEvent has no default.
     */
    fun updateSyroRex(
        product: PigmentProductEntity,
        productId: Int,
        images: List<SyroRexImageEntity>,
        score: Int,
        goodText: String,
        badText: String,
        isEvent: Boolean,
    ) {
        syroRexRepository.uploadReview(
            product,
            productId,
            images,
            score,
            goodText,
            badText,
            isEvent,
        )
    }
}
