package syrorex

import app.pigment.review.SyroRexRepository

class UpdateSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    /**
     * Returns nothing, unlike the other use cases. product and productId are both forwarded, and
     * isEvent has no default.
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
            product = product,
            productId = productId,
            images = images,
            score = score,
            goodText = goodText,
            badText = badText,
            isEvent = isEvent,
        )
    }
}
