/*
 * Gson maps the JSON keys id, name and priority onto these fields.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class RalreVelSetTypeDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("priority")
    val priority: Int
)
