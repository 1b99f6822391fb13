/*
 * Bundles a product's metadata, its review metadata and its reviews into one value; either
 * metadata part may be null, while the review list is declared non-null.
 */
package review

data class ProductReview(
    val productMetaData: ProductMetadata?,
    val productReviewMetaData: ProductReviewMetadata?,
    val reviewList: List<Review>
) {
    fun readProductMetaData(): ProductMetadata? {
        return productMetaData
    }

    fun readProductReviewMetaData(): ProductReviewMetadata? {
        return productReviewMetaData
    }

    fun readReviewList(): List<Review> {
        return reviewList
    }

    override fun toString(): String {
        return "ProductReview(productMetaData=$productMetaData, productReviewMetaData=$productReviewMetaData, reviewList=$reviewList)"
    }
}
