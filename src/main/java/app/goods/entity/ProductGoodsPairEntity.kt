/*
 * Pairs a product with shared common data and goods that may be absent.
 */
package app.goods.entity

data class ProductGoodsPairEntity(
    val common: CommonEntity,
    val product: ProductEntity,
    val goods: GoodsEntity?
)
