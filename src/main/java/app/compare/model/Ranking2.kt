package app.compare.model

/**
 * rank is nullable here, unlike the String rank in Ranking.
 */
data class Ranking2(
    val categoryCode: String,
    val name: String,
    val rank: Int?
)
