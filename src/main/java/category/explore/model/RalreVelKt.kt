package category.explore.model

import review2.RalreVelEntity
import review2.RalreVelFilterEntity
import review2.RalreVelSetEntity

/**
 * id comes from the topic id here, whereas the filter mapper reads ralreVelId.
 */
fun RalreVelEntity.toRalreVel(): RalreVel {
    return RalreVel(
        id = this.id,
        name = this.name,
        sentence = this.sentence
    )
}

fun RalreVelFilterEntity.toRalreVelFromDetail(): RalreVel {
    return RalreVel(
        id = this.ralreVelId,
        name = this.ralreVelName,
        sentence = this.ralreVelSentence
    )
}

/**
 * order is supplied by the caller, never derived from the entity.
 */
fun RalreVelFilterEntity.toOrderRalreVelFromDetail(order : Int): OrderRalreVel {
    return OrderRalreVel(
        order = order,
        topic = this.toRalreVelFromDetail()
    )
}

fun RalreVelEntity.toOrderRalreVel(order : Int): OrderRalreVel {
    return OrderRalreVel(
        order = order,
        topic = this.toRalreVel()
    )
}

/**
 * Topics in a set get no order; each maps through toRalreVel.
 */
fun RalreVelSetEntity.toRalreVelSummary(): RalreVelSet {
    return RalreVelSet(
        id = this.id,
        name = this.name,
        topics = this.reviewTopics.map { it.toRalreVel() }
    )
}
