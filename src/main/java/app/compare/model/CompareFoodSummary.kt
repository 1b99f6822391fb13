/*
 * Summary of one compared product: ids, names, optional image and goods, and a more-goods flag.
 */
package app.compare.model

data class CompareFoodSummary(
    val productId: Int,
    val encryptedProductId: String,
    val productName: String,
    val brandName: String,
    val productImageUrl: String?,
    val goods: ProductStats?,
    val hasMoreGoods: Boolean
)
