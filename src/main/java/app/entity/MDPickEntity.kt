/*
 * Pairs a pick id, title and subtitle with one SaleGoodsEntity.
 */
package app.entity

data class MDPickEntity(
    val pickId: Int,
    val title: String,
    val subTitle: String,
    val saleGoods: SaleGoodsEntity
)
