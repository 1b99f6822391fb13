/*
 * Maps three snake_case winner flags from JSON onto camelCase Boolean properties.
 */
package event

import com.google.gson.annotations.SerializedName

data class WinnerTargetStatusDto(
    @SerializedName("is_applied")
    val isApplied: Boolean,
    @SerializedName("has_won")
    val hasWon: Boolean,
    @SerializedName("has_won_history")
    val hasWonHistory: Boolean,
)
