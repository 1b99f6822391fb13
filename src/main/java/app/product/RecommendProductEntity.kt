/*
 * Holds a keyword, plus an optional ad purchase id, product id and landing link.
 */
package app.product

data class RecommendProductEntity(
    val adPurchaseId: Int?,
    val keyword: String,
    val productId: Int?,
    val landingLink: String?
)
