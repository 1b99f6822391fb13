/*
 * Gives either review images with a total image count, or the throwable of a failure.
 */
package app.review2

sealed class ReviewImagesResult {
    data class Success(val reviewImages: List<ReviewImageUrl2>, val imageTotalCount: Int) : ReviewImagesResult()
    data class Error(val throwable: Throwable): ReviewImagesResult()
}
