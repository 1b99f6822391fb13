/*
 * Gson fills this holder from the JSON keys code, description and guide.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class SkinToneGuideDto(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
    @SerializedName("guide") val guide: GuideDto,
)
