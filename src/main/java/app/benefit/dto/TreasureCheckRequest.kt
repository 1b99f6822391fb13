/*
 * Request body for a treasure check; type is serialized under the JSON key screen_type.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

data class TreasureCheckRequest(
    @SerializedName("screen_type")
    val type: String,
)
