/*
 * Wraps a RankingTypeEntity as a flat ItemInfo with no categories, copying its fields under
 * renamed properties.
 */
package app.model2

import app.ranking.RankingTypeEntity

data class RankingTypeD(
    private val rankingId: Int,
    override val name: String,
    private val rankingType: String,
    private val isAdvertised: Boolean,
    private val lastUpdatedAt: String,
    private val uiType: String,
    private val depth: Int,
) : ItemInfo {
    override val index get() = rankingId
    override val count get() = depth
    override val title get() = uiType
    override val subtitle get() = rankingType
    override val isEnabled get() = isAdvertised
    override val description get() = lastUpdatedAt
    /**
     * Position equals index, which the converter fills from the entity's count.
     */
    override val position: Int get() = index
}

/**
 * The mapping mirrors the C converter: count becomes rankingId, id becomes depth, and imageUrl
 * becomes the title.
 */
fun RankingTypeEntity.toRankingTypeD() = RankingTypeD(
    rankingId = count,
    name = name,
    rankingType = thumbnailUrl,
    isAdvertised = isSelected,
    lastUpdatedAt = subtitle,
    uiType = imageUrl,
    depth = id,
)
