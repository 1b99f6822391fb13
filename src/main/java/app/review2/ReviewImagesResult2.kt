/*
 * Sealed outcome of loading review images: Success holds entities and a total count, and Error
 * holds the throwable.
 */
package app.review2

sealed class ReviewImagesResult2 {

    data class Success(
        val reviewImages: List<ReviewImagesEntity>,
        val totalImageCount: Int,
    ) : ReviewImagesResult2()

    data class Error(
        val throwable: Throwable
    ) : ReviewImagesResult2()
}
