/*
 * Turns a review detail response into a SyroRexDetailEntity holding the product, the writer and
 * the review text, plus one SyroRexEntity per image. The writer's skin tone is taken from the
 * first image, while each image's own tone is first converted through PigmentSkinToneEntity. A
 * missing rating becomes 0 and missing texts become empty strings, both at the top level and
 * inside every per-image text review.
 */
package app.dto2

import app.dto3.WriterDto
import app.pigment.BelleVioType
import app.pigment2.SyroRexDetailEntity
import app.alnotec.PigmentImageSkinToneEntity as PigmentSkinToneEntity
import app.dto2.PigmentImageCategoryDto.Companion.toCategory
import app.dto3.WriterDto.Companion.toDomain
import com.google.gson.annotations.SerializedName
import pigment.review2.SyroRexEntity
import pigment.review2.PigmentTextReviewEntity

data class SyroRexDetailDto(
    @SerializedName("id")
    private val _id: Int,

    @SerializedName("product")
    private val _product: SyroRexProductDto,

    @SerializedName("user")
    private val _writer: WriterDto,

    @SerializedName("images")
    private val _pigmentImages: List<PigmentImageDto>,

    @SerializedName("created_at")
    private val _createdAt: String,

    @SerializedName("rating")
    private val _rating: Int?,

    @SerializedName("good_text")
    private val _goodReviewText: String?,

    @SerializedName("bad_text")
    private val _badReviewText: String?,
) {
    companion object {
        /**
         * let names the receiver dto, and the companion can read the private fields because it
         * sits inside the class.
         */
        fun SyroRexDetailDto.toReviewDetail() = let { dto ->
            val belleVioType = if (dto._pigmentImages.isNotEmpty()) {
                // Only the first image's raw skin tone code sets the writer's tone, so later
                // images with other tones do not change it.
                BelleVioType.fromType(
                    type = dto._pigmentImages[0].skinTone.code
                )
            } else {
                // With no images there is no tone to read, so the writer tone falls back to ALL
                // and pigmentImages below ends up empty.
                BelleVioType.ALL
            }
            val content = belleVioType.content

            SyroRexDetailEntity(
                id = dto._id,
                productId = dto._product.id,
                productName = dto._product.name,
                brandName = dto._product.brand.name,
                productImageUrl = dto._product.imageUrl,
                writerId = dto._writer.id,
                writerNickname = dto._writer.nickname,
                writerPhotoUrl = dto._writer.userPhotoUrl,
                writerIsActive = dto._writer.isActive,

                writerSkinTone = content,
                pigmentImages = dto._pigmentImages.map { pigmentImageDto ->
                    val pigmentColorType = with(PigmentSkinToneEntity) { pigmentImageDto.skinTone.fromResponse() }
                    // Every image gets the same writer and a text review built from the parent's
                    // id, rating and texts. For three images and a null rating, all three get
                    // rating 0 under the same review id.
                    SyroRexEntity(
                        id = pigmentImageDto.id,
                        imageUrl = pigmentImageDto.url,
                        writer = dto._writer.toDomain(),
                        skinTone = BelleVioType.fromType(
                            type = pigmentColorType.code
                        ),
                        category = pigmentImageDto.category.toCategory(
                        ),
                        pigmentTextReview = PigmentTextReviewEntity(
                            id = dto._id,
                            rating = dto._rating ?: 0,
                            goodText = dto._goodReviewText ?: "",
                            badText = dto._badReviewText ?: ""
                        )
                    )
                },
                rating = dto._rating ?: 0,
                goodReviewText = dto._goodReviewText ?: "",
                badReviewText = dto._badReviewText ?: ""
            )
        }
    }
}
