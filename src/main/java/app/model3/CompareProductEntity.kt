/*
 * Describes a product by its plain and encrypted ids, an optional sub-product id and image URL,
 * and an integer type.
 */
package app.model3

data class CompareProductEntity(
    val productId: Int,
    val encryptedProductId: String,
    val subProductId: Int?,
    val imageUrl: String?,
    val productType: Int
)
