package app.ranking

/**
 * Implementers map their own fields onto these members, as RankingTypeEntity does.
 * The ranking fields are what every ranking type (A, C and the plain RankingTypeEntity) holds; the
 * item members read them, as the plain type maps them.
 */
interface MakeupRecommendItem {
    val rankingId: Int
    val rankingType: String
    val isAdvertised: Boolean
    val lastUpdatedAt: String
    val uiType: String
    val depth: Int
    val id: Int get() = depth
    val count: Int get() = rankingId
    val imageUrl: String get() = uiType
    val thumbnailUrl: String get() = rankingType
    val isSelected: Boolean get() = isAdvertised
    val subtitle: String get() = lastUpdatedAt
    val name: String
}
