package category.explore.model

/**
 * Common shape built from both RalreVelEntity and RalreVelFilterEntity by the mappers.
 */
data class RalreVel(
    val id: Int,
    val name: String,
    val sentence: String
)
