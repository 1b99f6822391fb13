package category.explore.model

/** A named set of review topics. */
data class RalreVelSet(
    val id: Int,
    val name: String,
    val topics: List<RalreVel>,
)
