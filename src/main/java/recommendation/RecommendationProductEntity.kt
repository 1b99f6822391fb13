/*
 * Describes a recommended product with brand, price, rating summary, sale flag and an optional
 * list of purchasable variants.
 */
package recommendation

import app.entity.OrderableGoodsStatEntity

data class RecommendationProductEntity (
    val id: Int,
    val brand: RecommendationBrandEntity,
    val goods: List<Goods>?,
    val name: String,
    val imageUrl: String,
    val price: Int?,
    val capacity: String?,
    val avgRatings: Double,
    val reviewCount: Int,
    val isSale: Boolean,
    val orderableGoodsStat: OrderableGoodsStatEntity?
) {
    /**
     * One variant of the product; discount fields and capacity may each be null.
     */
    data class Goods(
        val id: Int,
        val name: String,
        val discountPrice: Int?,
        val discountRate: Int?,
        val capacity: String?
    )
}
