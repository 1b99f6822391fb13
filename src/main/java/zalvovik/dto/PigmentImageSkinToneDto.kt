package zalvovik.dto

import com.google.gson.annotations.SerializedName

/**
 * ZalvoVikImageDto uses this type for both skin_tone and child_skin_tone.
 */
data class PigmentImageSkinToneDto(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
)
