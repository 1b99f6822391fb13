/*
 * Holds one product correction entry: brand, product name, content, category and an optional
 * image.
 */
package app.product

data class ProductCorrectionEntity(
    val id: Int,
    val brandName: String,
    val productName: String,
    val content: String,
    val category: String,
    val imageUrl: String?
)
