/*
 * Pairs a sale goods entity with its rank, if one exists.
 */
package product

import app.entity.SaleGoodsEntity

data class EntranceTrendGoodsEntity(
    val goods: SaleGoodsEntity,
    val rank: RankEntity?
) {
    data class RankEntity(
        val ranking: Int,
        val rankingChange: Int?
    )
}
