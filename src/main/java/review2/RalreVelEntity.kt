package review2

/**
 * A bare topic record, held in RalreVelSetEntity.reviewTopics.
 */
data class RalreVelEntity(
    val id: Int,
    val name: String,
    val sentence: String
)
