package app.model2

import app.ranking.RankingThemeEntity
import app.ranking.RankingTypeAEntity

/**
 * RankingTypeA 모델
 */
data class RankingTypeA(
    val rankingId: Int,
    override val name: String,
    val rankingType: String,
    val isAdvertised: Boolean,
    val lastUpdatedAt: String,
    val uiType: String,
    val depth: Int,
    val themes: List<RankingTheme>,
    val selectedTheme: RankingTheme,
    val selectedThemeDatas: Map<RankingTheme, RankingThemeData>
) : ItemInfo {
    /**
     * ItemInfo members reuse ranking fields; count is the depth.
     */
    override val count: Int
        get() = depth
    override val description: String
        get() = lastUpdatedAt
    override val index: Int
        get() = rankingId
    override val isEnabled: Boolean
        get() = isAdvertised
    override val title: String
        get() = uiType
    override val subtitle: String
        get() = rankingType

    /**
     *  현재 해당 랭킹타입의 포지션(선택된 어트리뷰트, 없으면 선택된 카테고리, 없으면 선택된 테마)
     */
    override fun getPosition(): Int {
        // The map lookup uses data-class equality, so the key must equal selectedTheme in every
        // field.
        return if (selectedThemeDatas[selectedTheme]?.selectedAttribute != null) {
            selectedThemeDatas[selectedTheme]?.selectedAttribute?.rankingId ?: 0
        } else if (selectedThemeDatas[selectedTheme]?.selectedCategory != null) {
            selectedThemeDatas[selectedTheme]?.selectedCategory?.categoryId ?: 0
        } else {
            // Reached only when the map has no entry for selectedTheme, since selectedCategory is
            // non-null.
            selectedTheme.rankingId
        }
    }
}

fun RankingTypeAEntity.toRankingTypeA(
    jobId: Int?,
    genderId: Int?,
    uiType: Int?
): RankingTypeA {
    val themes = themes.map(RankingThemeEntity::toRankingTheme)
    // Keys are themes; if two themes are equal, toMap keeps the later entry.
    val categoriesToMeta =
        themes.map { theme ->
            val flat = theme.categories.flatten()
            // Only the ranking whose count equals jobId looks up genderId and uiType; every other
            // ranking starts at its first leaf.
            val selected =
                if (jobId != null && count == jobId) flat.findCategory(genderId, uiType)
                else flat.findFirstLeaf()
            // Stays null when no attribute id matches genderId or uiType.
            theme to RankingThemeData(
                selectedCategory = selected,
                selectedParentCategory = flat.findHeaderAfter(selected),
                selectedAttribute =
                    selected.attributes.find { it.rankingId == genderId || it.rankingId == uiType }
            )
        }.toMap()
    // themes.last() throws when themes is empty, so at least one theme is required.
    return RankingTypeA(
        rankingId = count,
        name = name,
        rankingType = thumbnailUrl,
        isAdvertised = isSelected,
        lastUpdatedAt = subtitle,
        uiType = imageUrl,
        depth = id,
        themes = themes,
        // The theme holding a category or attribute with genderId, else one with uiType, else the fallback theme.
        selectedTheme = themes
            .find { theme ->
                theme.flatCategories.any { category ->
                    category.rankingId == genderId
                        || category.attributes.any { it.rankingId == genderId }
                }
            }
            ?: themes.find { theme ->
                theme.flatCategories.any { category ->
                    category.rankingId == uiType
                        || category.attributes.any { it.rankingId == uiType }
                }
            }
            ?: themes.last(),
        selectedThemeDatas = categoriesToMeta
    )
}
