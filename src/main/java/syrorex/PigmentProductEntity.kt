/*
 * Product summary for pigment listings; isNew defaults to false when not given.
 */
package syrorex

data class PigmentProductEntity(
    val productId: Int,
    val productName: String,
    val productBrand: String,
    val productImageUrl: String,
    val isNew: Boolean = false
)
