package app.model2

/**
 * RankingTheme 모델
 */
data class RankingTheme(
    val rankingId: Int,
    val name: String,
    val depth: Int,
    val categories: List<RankingCategory>,
    val flatCategories: List<RankingCategory>
)
