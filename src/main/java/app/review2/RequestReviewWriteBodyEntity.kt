/*
 * Carries a review write request whose images are upload-key and type pairs, as toReviewImages
 * builds them.
 */
package app.review2

/**
 * orderId defaults to null, so callers may leave it out.
 */
data class RequestReviewWriteBodyEntity(
    val applicationId: String,
    val encryptedProductId: String,
    val goodText: String,
    val badText: String,
    val rating: Int,
    val additionText: String,
    val imagesModified: Boolean,
    val recommended: Boolean,
    val images: List<ReviewUploadImage>,
    val orderId: Int? = null,
) {
    data class ReviewUploadImage(val uploadKey: String, val type: String) {
        /**
         * Prints the short label Image instead of the class name.
         */
        override fun toString(): String = "Image(uploadKey=$uploadKey, type=$type)"
    }

    /**
     * Prints the two booleans as isImagesModified and isRecommended, which differ from the
     * property names.
     */
    override fun toString(): String = "RequestReviewWriteBodyEntity(applicationId=$applicationId, " +
            "encryptedProductId=$encryptedProductId, goodText=$goodText, badText=$badText, " +
            "rating=$rating, additionText=$additionText, isImagesModified=$imagesModified, " +
            "isRecommended=$recommended, images=$images, orderId=$orderId)"
}
