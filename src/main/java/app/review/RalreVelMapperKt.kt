/*
 * Copies id, name and sentence into a RalreVelEntity.
 */
package app.review

import review2.RalreVelEntity

fun RalreVelDto.toRalreVel(): RalreVelEntity = RalreVelEntity(
    id = getIdValue(),
    name = getNameValue(),
    sentence = getSentenceValue()
)
