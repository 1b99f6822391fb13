/*
 * Gson-mapped saved point preset, with saved_date kept as the raw string; toEntity passes all four
 * values positionally into a PointPresetResultEntity.
 */
package app.dto5

import account.PointPresetResultEntity
import com.google.gson.annotations.SerializedName

data class PointPresetResultDto(
    @SerializedName("saved_date")
    val savedDate: String,
    @SerializedName("point_preset_id")
    val pointPresetId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("point_amount")
    val pointAmount: Int
) {
    fun toEntity() = PointPresetResultEntity(savedDate, pointPresetId, userId, pointAmount)
}
