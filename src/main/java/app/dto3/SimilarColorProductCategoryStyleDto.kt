package app.dto3

import com.google.gson.annotations.SerializedName

/**
 * [카테고리 표시 스타일] dto
 *
 * @param isVisible 비주얼 노출 여부
 * @param backgroundColor 배경 색상
 */
data class SimilarColorProductCategoryStyleDto(
    @SerializedName("is_visible")
    val isVisible: Boolean,
    @SerializedName("background_color")
    val backgroundColor: String,
)
