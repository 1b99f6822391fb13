/*
 * Carries content and daily-intake data read by Gson and maps it to ContentInfoEntity, renaming
 * contentCapacity to amount and dailyRecommendIntake to recommendedDailyIntake.
 */
package app.dto3

import app.goods.entity.ContentInfoEntity as ContentInfo
import com.google.gson.annotations.SerializedName

data class ContentInfoDto(
    @SerializedName("content_capacity")
    val contentCapacity: Double?,
    @SerializedName("intake_unit")
    val intakeUnit: String,
    @SerializedName("daily_intake_range")
    val dailyIntakeRange: IntakeRangeDto?,
    @SerializedName("daily_recommend_intake")
    val dailyRecommendIntake: Double?
) {
    fun getCapacityValue(): Double? = contentCapacity
    fun getIntakeRange(): IntakeRangeDto? = dailyIntakeRange
    fun getRecommendedIntake(): Double? = dailyRecommendIntake
    fun getIntakeUnitValue(): String = intakeUnit

    fun toModel(): ContentInfo {
        return ContentInfo(
            amount = getCapacityValue(),
            unit = getIntakeUnitValue(),
            dailyIntakeRange = getIntakeRange()?.toIntakeRange(),
            recommendedDailyIntake = getRecommendedIntake()
        )
    }
}
