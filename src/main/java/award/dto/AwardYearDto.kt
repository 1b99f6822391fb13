/*
 * Parses an award year object with its id, year and legacy flag, and passes them by position to
 * AwardYearEntity.
 */
package award.dto

import award4.AwardYearEntity
import com.google.gson.annotations.SerializedName

data class AwardYearDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("is_legacy")
    val isLegacy: Boolean,
) {
    fun toDomain() = AwardYearEntity(id, year, isLegacy)
}
