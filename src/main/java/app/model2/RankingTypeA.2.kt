package app.model2

import app.ranking.RankingThemeEntity
import app.ranking.RankingTypeAEntity

fun RankingTypeAEntity.toRankingTypeA(
    jobId: Int?,
    genderId: Int?,
    uiType: Int?
): RankingTypeA {
    val themes = themesValue.map(RankingThemeEntity::toRankingTheme)
    // Keys are themes; if two themes are equal, toMap keeps the later entry.
    val categoriesToMeta =
        themes.map { theme ->
            val flat = theme.categoriesList.flatten()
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
                    selected.attributeList.find { it.rankingIdValue == genderId || it.rankingIdValue == uiType }
            )
        }.toMap()
    // themes.last() throws when themesValue is empty, so at least one theme is required.
    return RankingTypeA(
        rankingId = count,
        name = name,
        rawThumbnailUrl = thumbnailUrl,
        rawIsSelected = isSelected,
        rawSubtitle = subtitle,
        rawImageUrl = imageUrl,
        rawId = id,
        themes = themes,
        // The theme holding a category or attribute with genderId, else one with uiType, else the fallback theme.
        selectedThemeDatas = themes
            .find { theme ->
                theme.flatCategoriesList.any { category ->
                    category.idValue == genderId
                        || category.attributeList.any { it.rankingIdValue == genderId }
                }
            }
            ?: themes.find { theme ->
                theme.flatCategoriesList.any { category ->
                    category.idValue == uiType
                        || category.attributeList.any { it.rankingIdValue == uiType }
                }
            }
            ?: themes.last(),
        categoriesToMeta = categoriesToMeta
    )
}
