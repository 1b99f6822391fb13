package app.model3

/**
 * rank is a nullable Int here; some entries carry no rank.
 */
data class RankingEntity2(
    val categoryCode: String,
    val name: String,
    val rank: Int?
)
