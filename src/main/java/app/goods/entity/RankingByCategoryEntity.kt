/*
 * Category ranking row that can be reduced to a popular-product ranking.
 */
package app.goods.entity

data class RankingByCategoryEntity(
    val rank: Int,
    val categoryCode: String,
    val categoryName: String,
    val rootCategoryName: String,
    val attributeName: String,
    val rankingId: Int,
    val previewId: Int
) {
    /**
     * Drops rank, category code and root name; arguments are passed by position, so their order
     * must match the target constructor.
     */
    fun toRankingByPopularProductEntity() = RankingByPopularProductEntity(
        categoryName,
        attributeName,
        previewId,
        rankingId
    )
}
