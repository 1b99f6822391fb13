/*
 * Holds the nullable "target_date" value as an unparsed string.
 */
package event

import com.google.gson.annotations.SerializedName

data class WinnerTargetDateDto(
    @SerializedName("target_date")
    val targetDate: String?
)
