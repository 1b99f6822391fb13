/*
 * Stores seven ranking fields and serves each MakeupRecommendItem item member from one of them, so
 * id returns depth and count returns rankingId.
 */
package app.ranking

data class RankingTypeEntity(
    override val rankingId: Int,
    override val name: String,
    override val rankingType: String,
    override val isAdvertised: Boolean,
    override val lastUpdatedAt: String,
    override val uiType: String,
    override val depth: Int,
) : MakeupRecommendItem {
    /**
     * These overrides return the same fields as the interface defaults. Equality and hashing cover
     * only the constructor fields.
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
