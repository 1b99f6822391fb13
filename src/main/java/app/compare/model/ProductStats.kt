package app.compare.model

import app.model3.GoodsEntity

/** The goods a compared product is sold as: its id, price, discount and capacity. */
data class ProductStats(
    val id: Int,
    val price: Int,
    val discountRate: Int,
    val capacity: String?
)

fun GoodsEntity.toProductStats(): ProductStats = ProductStats(id, price, discountRate, capacity)
