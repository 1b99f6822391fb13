/*
 * Copies a ranking category DTO's id, name and nullable code into the domain entity, in that
 * order.
 */
package app.dto4

import app.deal2.HomeBlockRankingCategoryEntity

fun HomeBlockRankingCategoryDto.toHomeBlockRankingCategoryModel(): HomeBlockRankingCategoryEntity {
    return HomeBlockRankingCategoryEntity(id, name, categoryCode)
}
