/*
 * Flat product model built from ProductEntity: review stats, optional price and capacity, ordered
 * review topics, brand name and nullable goods details.
 */
package category.explore.model

import app.entity.OrderableGoodsStatEntity
import app.product2.ProductEntity

data class Product(
    val id: Int,
    val name: String,
    val reviewCount: Int,
    val reviewAvg: Float,
    val imageUrl: String,
    val price: Int?,
    val capacity: String?,
    val obsolete: Boolean,
    val reviewTopics: List<OrderRalreVel>,
    val brandName: String,
    val representativeGoods: ProductEntity.RepresentativeGoodsEntity?,
    val orderableGoodsStat: OrderableGoodsStatEntity?,

    )
