/*
 * Lightweight product view keeping only identity, name, image and type fields.
 */
package app.goods.entity

data class ProductSummaryEntity(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val imageUrl: String?,
    val productType: Int
)
