/*
 * Gson model holding the total_counts value alongside a list of pigment count entries.
 */
package app.welvonix.dto

import com.google.gson.annotations.SerializedName

data class PigmentImageStateDto(
    @SerializedName("total_counts")
    val totalCount: Int,
    @SerializedName("counts")
    val counts: List<PigmentCountDto>
)
