/*
 * Converts the set type DTO to its entity by copying id, name and priority.
 */
package app.review

import review2.RalreVelSetTypeEntity

fun RalreVelSetTypeDto.toRalreVelSetType() = RalreVelSetTypeEntity(
    id,
    name,
    priority
)
