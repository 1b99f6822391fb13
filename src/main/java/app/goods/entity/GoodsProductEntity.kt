package app.goods.entity

/**
 * Equality compares product through its own equals, plus the needReview flag.
 */
data class GoodsProductEntity(
    val product: ProductSummaryEntity,
    val needReview: Boolean
)
