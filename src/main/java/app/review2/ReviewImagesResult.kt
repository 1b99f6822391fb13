package app.review2

sealed class ReviewImagesResult {
    /**
     * imageTotalCount is its own field, not derived from reviewImages.size.
     */
    data class Success(val reviewImages: List<ReviewImageUrlEntity>, val imageTotalCount: Int) : ReviewImagesResult()
    data class Error(val throwable: Throwable): ReviewImagesResult()
}
