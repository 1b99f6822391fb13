/*
 * Turns a parsed min and max into an IntakeRange, copying both bounds as they are with no ordering
 * check.
 */
package app.dto3

import app.goods.entity.IntakeRange
import com.google.gson.annotations.SerializedName

data class IntakeRangeDto(
    @SerializedName("min")
    val min: Double,
    @SerializedName("max")
    val max: Double
) {
    fun toIntakeRange(): IntakeRange = IntakeRange(
        min = min,
        max = max
    )
}
