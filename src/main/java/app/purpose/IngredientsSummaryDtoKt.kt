/*
 * Extension functions that map the summary DTO to IngredientsSummaryEntity, converting each nested
 * GroupDto into a GroupEntity.
 */
package app.purpose

import app.ingredient.IngredientsSummaryEntity

fun IngredientsSummaryDto.GroupDto.toGroupDto(): IngredientsSummaryEntity.GroupEntity =
    IngredientsSummaryEntity.GroupEntity(code, name, count)

/**
 * Each of the four lists is mapped element by element, so order and size are kept; an empty list
 * becomes an empty list.
 */
fun IngredientsSummaryDto.toSummaryDto(): IngredientsSummaryEntity =
    IngredientsSummaryEntity(
        subProductId,
        totalCount,
        twentyCount,
        allergyCount,

        userFavoriteCounts.map { it.toGroupDto() },
        ewgCounts.map { it.toGroupDto() },
        purposeCounts.map { it.toGroupDto() },
        skinTypeCounts.map { it.toGroupDto() }
    )
