/*
 * Bundles common data, one product, optional goods and a list of product summaries.
 */
package app.goods.entity

data class ProductDetailEntity(
    val common: CommonEntity,
    val product: ProductEntity,
    val goods: GoodsEntity?,
    val productSummaries: List<ProductSummaryEntity>
)
