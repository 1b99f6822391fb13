package benefit

/**
 * Whether a screen's point treasure can be claimed now, and how many points it holds.
 */
data class PointTreasuresCheck(
    val isPointAvailable: Boolean,
    val point: Int,
)
