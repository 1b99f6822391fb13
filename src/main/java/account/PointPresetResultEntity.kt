/*
 * Immutable record of a point amount saved for a user under a preset.
 */
package account

data class PointPresetResultEntity(
    val savedDate: String,
    val pointPresetId: Int,
    val userId: Int,
    val pointAmount: Int,
)
