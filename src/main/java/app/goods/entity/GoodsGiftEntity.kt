/*
 * Holds a gift's name and an image URL that may be null.
 */
package app.goods.entity

data class GoodsGiftEntity(
    val name: String,
    val imageUrl: String?
)
