package review2

/**
 * Each RalreVelSetEntity holds exactly one of these as ralreVelSetType.
 */
data class RalreVelSetTypeEntity(
    val id: Int,
    val name: String,
    val priority: Int
)
