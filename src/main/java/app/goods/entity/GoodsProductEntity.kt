/*
 * Pairs one product summary with a Boolean flag, compared and copied by value.
 */
package app.goods.entity

data class GoodsProduct(
    val product: ProductSummaryEntity,
    val isNeedReview: Boolean
)
