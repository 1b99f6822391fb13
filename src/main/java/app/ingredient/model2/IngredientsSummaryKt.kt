/*
 * Builds an IngredientsSummary from a summary entity. EWG and user-preference counts are picked
 * from grouped lists by code and default to 0. Purposes map one to one, and skin-type rows are
 * kept only when their code matches a SkinType.
 */
package app.ingredient.model2

import app.ingredient.IngredientsSummaryEntity

/**
 * The entity does not supply subProductName, so callers pass it in; otherwise it stays null.
 */
fun IngredientsSummaryEntity.toIngredientsSummary(subProductName: String? = null): IngredientsSummary {
    // find takes the first row with the code, so later rows with the same code are ignored; with
    // no EWG_UNKNOWN row the count is 0.
    val ewgUnknownCount = ewgCounts
        .find { it.code == IngredientsSummaryEntity.GroupCategory.EWG_UNKNOWN.code }?.count ?: 0
    val ewgLowCount = ewgCounts
        .find { it.code == IngredientsSummaryEntity.GroupCategory.EWG_LOW.code }?.count ?: 0
    val ewgModerateCount = ewgCounts
        .find { it.code == IngredientsSummaryEntity.GroupCategory.EWG_MID.code }?.count ?: 0
    val ewgHighCount = ewgCounts
        .find { it.code == IngredientsSummaryEntity.GroupCategory.EWG_HIGH.code }?.count ?: 0
    val userInterestCount = userFavoriteCounts
        .find { it.code == IngredientsSummaryEntity.GroupCategory.USER_INTEREST.code }?.count ?: 0
    val userAvoidCount = userFavoriteCounts
        .find { it.code == IngredientsSummaryEntity.GroupCategory.USER_AVOID.code }?.count ?: 0
    val purposeCounts = purposeCounts.map {
        IngredientsSummary.PurposeCount(
            Purpose(it.code, it.name),
            it.count,
        )
    }
    // Rows whose code matches no SkinType.value are dropped, so this list may be shorter than the
    // entity's.
    val skinTypeCounts = skinTypeCounts.mapNotNull { entity ->
        SkinType.entries.find { it.value == entity.code }?.let { skinType ->
            IngredientsSummary.SkinTypeCount(
                skinType = skinType,
                count = entity.count,
            )
        }
    }

    return IngredientsSummary(
        subProductId = subProductId,
        subProductName = subProductName,
        totalCount = totalCount,
        twentyCount = twentyCount,
        allergyCount = allergyCount,
        ewgUnknownCount = ewgUnknownCount,
        ewgLowCount = ewgLowCount,
        ewgModerateCount = ewgModerateCount,
        ewgHighCount = ewgHighCount,
        userInterestCount = userInterestCount,
        userAvoidCount = userAvoidCount,
        purposeCounts = purposeCounts,
        skinTypeCounts = skinTypeCounts,
    )
}
