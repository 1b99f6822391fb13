package app.ranking

/**
 * Implementers map their own fields onto these members, as RankingTypeDEntity does.
 */
interface MakeupRecommendItem {
    val id: Int
    val count: Int
    val imageUrl: String
    val thumbnailUrl: String
    val isSelected: Boolean
    val subtitle: String
    val name: String
}
