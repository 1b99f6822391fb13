/*
 * Request body for a treasure point call; type is sent as screen_type.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

data class TreasurePointRequest(
    @SerializedName("screen_type")
    val type: String,
)
