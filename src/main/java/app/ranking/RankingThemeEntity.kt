package app.ranking

/**
 * Reuses CategoryEntity from RankingThemeDetailEntity, so both hold category trees of the same
 * shape.
 */
data class RankingThemeEntity(
    val rankingId: Int,
    val name: String,
    val depth: Int,
    val categories: List<RankingThemeDetailEntity.CategoryEntity>
)
