/*
 * Pairs a sale goods entity with an integer point value, both exposed through read-only getters.
 */
package shopping.point.model

import app.entity.SaleGoodsEntity

data class DrariDexGoodsEntity(
    private val goods: SaleGoodsEntity,
    private val point: Int
) {

    fun getGoodsItem(): SaleGoodsEntity {
        return goods
    }

    fun getPointValue(): Int {
        return point
    }

}
