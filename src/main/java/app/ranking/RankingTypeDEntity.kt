package app.ranking

data class RankingTypeDEntity(
    val rankingId: Int,
    override val name: String,
    val rankingType: String,
    val isAdvertised: Boolean,
    val lastUpdatedAt: String,
    val uiType: String,
    val depth: Int,
) : MakeupRecommendItem {
    /**
     * The overrides are views over constructor fields, not separate state: id reads depth and
     * count reads rankingId.
     */
    override val id: Int
        get() = depth
    override val count: Int
        get() = rankingId
    override val imageUrl: String
        get() = uiType
    override val thumbnailUrl: String
        get() = rankingType
    override val isSelected: Boolean
        get() = isAdvertised
    override val subtitle: String
        get() = lastUpdatedAt
}
