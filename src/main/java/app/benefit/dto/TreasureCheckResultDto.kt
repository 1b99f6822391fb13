/*
 * Treasure check response: an availability flag read from is_available, and points as an Int.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

data class TreasureCheckResultDto(
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("points")
    val points: Int
)
