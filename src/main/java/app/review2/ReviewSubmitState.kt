package app.review2

/**
 * 리뷰 작성 이후 상태
 */
sealed class ReviewSubmitState {
    data object Empty: ReviewSubmitState() {
        /**
         * Logs print "None" for Empty, not the object's name.
         */
        override fun toString(): String = "None"
    }
    /**
     * Every field has a default, so Submitted() alone gives ids of -1, rating 0f and no images.
     */
    data class Submitted constructor(
        val draftId: Int = -1,
        val reviewId: Int = -1,
        val productId: Int = -1,
        val encryptedProductId: String? = null,
        val rating: Float = 0f,
        val goodText: String? = null,
        val badText: String? = null,
        val additionText: String? = null,
        val isRecommended: Boolean? = null,
        val images: List<ImageFileEntity> = listOf()
    ): ReviewSubmitState()
}
