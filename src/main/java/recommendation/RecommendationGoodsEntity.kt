/*
 * Carries one recommended goods item as immutable data: its brand, rating summary and sold-out
 * flag, plus products, prices, badges, stamp and orderable stat that may each be null.
 */
package recommendation

import app.entity.OrderableGoodsStatEntity

data class RecommendationGoodsEntity(
    val id: Int,
    val goodsType: String,
    val brand: RecommendationBrandEntity,
    val products: List<Product>?,
    val name: String,
    val imageUrl: String,
    val discountPrice: Int?,
    val discountRate: Int?,
    val price: Int?,
    val avgRatings: Double,
    val reviewCount: Int,
    val isSoldout: Boolean,
    val badges: List<String>?,
    val stamp: Stamp?,
    val orderableGoodsStat: OrderableGoodsStatEntity?,
) {
    data class Product(
        val id: Int,
        val name: String,
        val capacity: String?,
    )

    data class Stamp(
        val id: Int,
        val imageUrl: String,
    )
}
