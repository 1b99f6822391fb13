/*
 * Converts a RankingTypeCEntity into a category-based ItemInfo. It converts and flattens the
 * categories, then picks a selected category, its parent header and an attribute using the
 * optional job and ui type ids.
 */
package app.model2

import app.ranking.RankingTypeCEntity

data class RankingTypeC(
    private val rankingId: Int,
    override val name: String,
    private val rankingType: String,
    private val isAdvertised: Boolean,
    private val lastUpdatedAt: String,
    private val uiType: String,
    private val depth: Int,
    val categories: List<RankingCategory>,
    val flatCategories: List<RankingCategory>,
    val selectedCategory: RankingCategory,
    val selectedParentCategory: RankingCategory,
    val selectedAttribute: RankingCategory.Attribute?,
) : ItemInfo {
    override val index get() = rankingId
    override val count get() = depth
    override val title get() = uiType
    override val subtitle get() = rankingType
    override val isEnabled get() = isAdvertised
    override val description get() = lastUpdatedAt
    /**
     * Uses the selected attribute's rankingId; with no attribute, such as when the attribute list
     * is empty, falls back to the selected category's categoryId.
     */
    override val position: Int get() = selectedAttribute?.rankingId ?: selectedCategory.categoryId
}

fun RankingTypeCEntity.toRankingTypeC(
    jobId: Int?,
    uiType: Int?
): RankingTypeC {
    // Every category gets the same isHeader flag: true when any of the entity's top-level
    // categories has subcategories.
    val categories =
        categories.map { cat ->
            val hasChildren = categories.any { it.subCategories.isNotEmpty() }
            cat.toRankingCategory(
                isHeader = hasChildren
            )
        }
    val flat = categories.flatten()
    // The uiType lookup applies only when jobId matches this entity's count, for example jobId 5
    // with count 5; otherwise the first leaf is chosen.
    val selected =
        if (jobId != null && count == jobId) flat.findCategory(uiType)
        else flat.findFirstLeaf()
    val selectedParent = flat.findHeaderAfter(selected)
    // Falls back to the first attribute when none has rankingId equal to uiType, and to null when
    // the list is empty.
    val selectedAttribute =
        selected.attributes.find { it.rankingId == uiType }
        ?: selected.attributes.firstOrNull()
    return RankingTypeC(
        rankingId = count,
        name = name,
        rankingType = thumbnailUrl,
        isAdvertised = isSelected,
        lastUpdatedAt = subtitle,
        uiType = imageUrl,
        depth = id,
        categories = categories,
        flatCategories = flat,
        selectedCategory = selected,
        selectedParentCategory = selectedParent,
        selectedAttribute = selectedAttribute
    )
}
