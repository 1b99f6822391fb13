/*
 * Wraps each upload key string as a review image, all sharing one type.
 */
package app.review2

import app.review2.RequestReviewWriteBodyEntity.ReviewUploadImage

fun List<String>.toReviewImages(imageType: String): List<ReviewUploadImage> {
    return this.map { ReviewUploadImage(it, imageType) }
}
