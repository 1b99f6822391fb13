/*
 * Gson model pairing a skin tone code string with its description.
 */
package app.welvonix.dto

import com.google.gson.annotations.SerializedName

data class SkinToneDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String
)
