/*
 * Holds a product's id, name, brand and image URL with a skin tone code, images, rating and text.
 */
package syrorex

data class TempSyroRexEntity(
    val productId: Int,
    val productName: String,
    val productBrand: String,
    val skinTone: Int,
    val images: List<TempSyroRexImageEntity>,
    val productImageUrl: String,
    val rating: Int,
    val goodText: String,
    val badText: String,
)
