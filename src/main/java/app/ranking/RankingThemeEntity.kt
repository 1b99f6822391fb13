package app.ranking

/**
 * Holds the same RankingCategoryEntity trees as RankingTypeCEntity.
 */
data class RankingThemeEntity(
    val rankingId: Int,
    val name: String,
    val depth: Int,
    val categories: List<RankingCategoryEntity>
)
