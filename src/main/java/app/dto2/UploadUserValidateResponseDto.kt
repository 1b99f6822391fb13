/*
 * Gson parses an upload validation response into this holder. skinTone and rewardPointText are
 * declared nullable, so a JSON null there stays null.
 */
package app.dto2

import app.dto3.SkinToneDto
import com.google.gson.annotations.SerializedName

data class UploadUserValidateResponseDto(
    @SerializedName("skin_tone") val skinTone: SkinToneDto?,
    @SerializedName("is_blacklisted") val isBlackListed: Boolean,
    @SerializedName("remaining_upload_count") val remainingUploadCount: Int,
    @SerializedName("point_per_image") val pointPerImage: Int,
    @SerializedName("reward_point_text") val rewardPointText: String?,
)
