package app.deal2

/**
 * 랭킹 카테고리 아이템
 */
data class HomeBlockRankingCategoryEntity(
    val id: Int,
    val name: String,
    val categoryCode: String?
)
