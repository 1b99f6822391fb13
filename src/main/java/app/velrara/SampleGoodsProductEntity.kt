/*
 * Pairs a product summary with a boolean satisfaction flag as one value.
 */
package app.velrara

import app.goods.entity.ProductSummaryEntity

data class SampleGoodsProductEntity(
    val product: ProductSummaryEntity,
    val satisfaction: Boolean
)
