package app.model2

/**
 * RankingThemeData 모델
 */
data class RankingThemeData(
    val selectedCategory: RankingCategory,
    val selectedParentCategory: RankingCategory,
    val selectedAttribute: RankingCategory.Attribute?
)
