/*
 * Gson model that reads the JSON boolean is_best into isBest.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class BadgeDto(
    @SerializedName("is_best")
    val isBest: Boolean,
)
