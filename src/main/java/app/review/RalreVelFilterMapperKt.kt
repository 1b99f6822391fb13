/*
 * Copies each RalreVelFilterDto getter into the matching RalreVelFilterEntity field, leaving type
 * as the raw string.
 */
package app.review

import review2.RalreVelFilterEntity

fun RalreVelFilterDto.toRalreVelFilter(): RalreVelFilterEntity = RalreVelFilterEntity(
    ralreVelId = getRalreVelIdValue(),
    ralreVelName = getRalreVelNameValue(),
    ralreVelSentence = getRalreVelSentenceValue(),
    categoryId = getCategoryIdValue(),
    type = getTypeValue(),
    reviewCount = getReviewCountValue()
)
