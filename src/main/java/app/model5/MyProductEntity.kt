/*
 * Describes one product with its brand; isReviewed and isSale default to false, and reviewId and
 * reviewRating default to null, so callers may omit them.
 */
package app.model5

data class MyProductEntity(
    val id: Int,
    val encryptedId: String,
    val productName: String,
    val imageUrl: String,
    val brandId: Int,
    val brandName: String,
    val isReviewed: Boolean = false,
    val reviewId: Int? = null,
    val reviewRating: Int? = null,
    val isSale: Boolean = false
)
