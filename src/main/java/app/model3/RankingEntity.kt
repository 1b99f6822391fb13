/*
 * Ranking record whose rank is a String, unlike the nullable Int rank in CategoryRankEntity.
 */
package app.model3

data class RankingEntity(
    val name: String,
    val rank: String,
    val categoryCode: String,
    val rankingId: Int,
    val previewId: Int
)
