/*
 * Immutable product record grouping identity, review statistics, price, brand and goods data, with
 * nested types describing the goods part.
 */
package app.product2

import app.entity.OrderableGoodsStatEntity
import app.model4.BrandEntity
import review2.RalreVelEntity

data class ProductEntity(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val reviewCount: Int,
    val reviewAvg: Float,
    val imageUrl: String,
    val price: Int?,
    val capacity: String?,
    val obsolete: Boolean,
    val reviewTopics: List<RalreVelEntity>,
    val brand: BrandEntity,
    val goods: GoodsEntity,
) {
    /**
     * Both parts are nullable, so either can be absent on its own.
     */
    data class GoodsEntity(
        val representativeGoods: RepresentativeGoodsEntity?,
        val orderableGoodsStat: OrderableGoodsStatEntity?
    )

    /**
     * Holds its own non-null price next to the product's nullable one; point defaults to 0 when
     * omitted.
     */
    data class RepresentativeGoodsEntity(
        val id: Int,
        val discountRate: Int,
        val price: Int,
        val capacity: String?,
        val productId: Int,
        val point: Int = 0
    )
}
