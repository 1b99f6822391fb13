/*
 * Pairs a promotion stamp's id with its image URL, used as SaleGoodsEntity.stamp.
 */
package app.entity

data class PromotionStampEntity(val id: Int, val imageUrl: String)
