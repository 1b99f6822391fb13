package app.bridge

import account.PointPresetResultEntity

data class PointPresetResult(
    val savedDate: String,
    val pointPresetId: Int,
    val userId: Int
) {
    /**
     * As a companion member, fromEntity needs importing PointPresetResult.Companion.fromEntity
     * outside this class.
     */
    companion object {
        // Maps the entity to the model; used as an extension on the entity.
        fun PointPresetResultEntity.fromEntity(): PointPresetResult {
            return PointPresetResult(
                savedDate = this.savedDate,
                pointPresetId = this.pointPresetId,
                userId = this.userId
            )
        }
    }
}
