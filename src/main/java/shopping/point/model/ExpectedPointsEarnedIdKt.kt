package shopping.point.model

/**
 * Splits the ids into chunks of at most [size]; product chunks come first, then goods chunks.
 */
fun ExpectedPointsEarnedIds.chunkEntities(size: Int): List<ExpectedPointsEarnedIds> {
    // Each result holds only one kind of id, and size must be positive or chunked throws. For
    // example, 5 ids with size 2 give chunks of 2, 2 and 1.
    return this.getProductIdList().chunked(size).map {
        ExpectedPointsEarnedIds(productIds = it, goodsIds = emptyList())
    } + this.getGoodsIdList().chunked(size).map {
        ExpectedPointsEarnedIds(productIds = emptyList(), goodsIds = it)
    }
}
