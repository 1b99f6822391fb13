package app.review

import review2.RalreVelSetEntity

/**
 * Builds a RalreVelSetEntity, copying scalars and nulls as they are. It converts the set type and
 * maps each topic in order with toRalreVel, so an empty list stays empty.
 */
fun RalreVelSetDto.toRalreVelSet(): RalreVelSetEntity = RalreVelSetEntity(
    id = getIdValue(),
    name = getNameValue(),
    categoryId = getCategoryIdValue(),
    ralreVelSetType = getRalreVelSetType().toRalreVelSetType(),
    startDate = getStartDateValue(),
    endDate = getEndDateValue(),
    skinType = getSkinTypeValue(),
    ageGroup = getAgeGroupValue(),
    conjunction = getConjunctionValue(),
    reviewTopics = getReviewTopicsValue().map { it.toRalreVel() }
)
