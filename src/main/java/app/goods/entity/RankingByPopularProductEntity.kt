/*
 * Popular-product ranking entry whose attributeName is nullable, unlike in category rankings.
 */
package app.goods.entity

data class RankingByPopularProductEntity(
    val categoryName: String,
    val attributeName: String?,
    val previewId: Int,
    val rankingId: Int
)
