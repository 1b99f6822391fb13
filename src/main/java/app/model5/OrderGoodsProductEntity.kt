/*
 * Holds one product's id, encryptedId, brand name, product name and image URL.
 */
package app.model5

data class OrderGoodsProductEntity(
    val id: Int,
    val encryptedId: String,
    val brandName: String,
    val productName: String,
    val imageUrl: String,
)
