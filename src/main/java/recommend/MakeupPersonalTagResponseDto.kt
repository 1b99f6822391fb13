package recommend

import app.makeup.MakeupPersonalTagEntity
import com.google.gson.annotations.SerializedName

/**
 * The user's labels beside the pouch's recommendation; a label the user has not given is empty.
 */
data class MakeupPersonalTagResponseDto(
    @SerializedName("age_group")
    val ageGroup: String?,
    @SerializedName("skin_tone")
    val skinTone: String?,
    @SerializedName("skin_type")
    val skinType: String?,
) {
    fun toPersonalTag() = MakeupPersonalTagEntity(ageGroup.orEmpty(), skinTone.orEmpty(), skinType.orEmpty())
}
