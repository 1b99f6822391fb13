/*
 * Holds one pigment review as parsed from JSON and turns it into the domain PigmentEntity.
 * toModelList maps each element through toModel. toModel hands each nested DTO to the converter on
 * that DTO's companion and copies the plain fields unchanged.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.PigmentEntity

data class SyroRexDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("user")
    val writer: WriterDto?,
    @SerializedName("category")
    val category: PigmentCategoryDto,
    @SerializedName("skin_tone")
    val skinTone: SkinToneDto,
    @SerializedName("pigment_image_review_request")
    val pigmentTextReview: PigmentTextReviewDto,
    @SerializedName("child_skin_tone")
    val childSkinTone: SkinToneDto,
    @SerializedName("ab_tests")
    val abTests: List<ABTestDto>?,
    @SerializedName("is_default_view")
    val isDefaultView: Boolean,
    @SerializedName("badge")
    val badge: BadgeDto?,
) {
    /**
     * These extensions live in the companion, so a caller needs SyroRexDto.run { ... } or an
     * import of them, the same way this file reaches WriterDto's converter.
     */
    companion object {
        /**
         * Keeps order and size; an empty list gives an empty list.
         */
        fun List<SyroRexDto>.toModelList(): List<PigmentEntity> {
            return map { it.toModel() }
        }

        /**
         * A null writer or abTests stays null instead of being converted. A null badge gives
         * isBestBadge false, and a badge with isBest true gives true.
         */
        fun SyroRexDto.toModel() = PigmentEntity(
            id = id,
            productId = productId,
            url = url,
            writer = writer?.let { WriterDto.run { it.toDomain() } },
            category = PigmentCategoryDto.run { category.toSummary() },
            skinTone = SkinToneDto.toSkinToneEntity(skinTone),
            pigmentTextReview = PigmentTextReviewDto.run { pigmentTextReview.toPigmentTextReview() },
            childSkinTone = SkinToneDto.toSkinToneEntity(childSkinTone),
            abTests = abTests?.let { ABTestDto.toDomainList(it) },
            isDefaultView = isDefaultView,
            isBestBadge = badge?.isBest ?: false,
        )
    }
}
