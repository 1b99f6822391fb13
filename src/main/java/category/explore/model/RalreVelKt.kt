package category.explore.model

import review2.RalreVelEntity
import review2.RalreVelFilterEntity
import review2.RalreVelSetEntity

/**
 * id comes from getKey here, whereas the filter mapper reads getId.
 */
fun RalreVelEntity.toRalreVel(): RalreVel {
    return RalreVel(
        id = this.getKey(),
        name = this.getTopicName(),
        sentence = this.getTopicSentence()
    )
}

fun RalreVelFilterEntity.toRalreVelFromDetail(): RalreVel {
    return RalreVel(
        id = this.getId(),
        name = this.getName(),
        sentence = this.getSentence()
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
        id = this.getId(),
        name = this.getSetName2(),
        topics = this.getTopics().map { it.toRalreVel() }
    )
}
