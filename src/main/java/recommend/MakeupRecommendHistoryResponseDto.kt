package recommend

import app.dto3.SkinToneDto
import app.makeup.MakeupRecommendCategoryEntity
import app.makeup.MakeupRecommendHistoryEntity
import com.google.gson.annotations.SerializedName

/**
 * The user's saved pouch picks: their skin tone and the categories they picked a product in.
 */
data class MakeupRecommendHistoryResponseDto(
    @SerializedName("skin_tone")
    val skinTone: SkinToneDto?,
    @SerializedName("category_ids")
    val categoryIds: List<Int>?,
) {
    fun toHistory() = MakeupRecommendHistoryEntity(
        skinTone?.let { SkinToneDto.toSkinToneEntity(it) },
        categoryIds.orEmpty().map { MakeupRecommendCategoryEntity(it) }
    )
}
