package app.dto2

import app.dto3.WriterDto
import app.pigment.BelleVioType
import app.pigment2.SyroRexDetailEntity
import app.alnotec.PigmentSkinToneEntity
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
    /**
     * These extensions live in the companion, so callers outside the class must import them
     * through Companion.
     */
    companion object {
        /**
         * The review-level personal colour follows only the first image's skin tone; a review with
         * no images falls back to ALL.
         */
        fun SyroRexDetailDto.toReviewDetail() = let { dto ->
            val belleVioType = if (dto._pigmentImages.isNotEmpty()) {
                BelleVioType.fromCode(
                    code = dto._pigmentImages[0]._skinTone._code
                )
            } else {
                BelleVioType.ALL
            }
            val content = belleVioType.getContent()

            // A null rating reads as 0 and null texts as empty strings, so a rating of 0 cannot be
            // told apart from no rating.
            SyroRexDetailEntity(
                reviewId = dto._id,
                productId = dto._product._productId,
                productName = dto._product._productName,
                brandName = dto._product._brandInfo.name,
                productImageUrl = dto._product._imageUrl,
                writerId = dto._writer._id,
                writerNickname = dto._writer._nickname,
                writerImageUrl = dto._writer._userPhotoUrl,
                isFollowing = dto._writer._isActive,

                belleVioText = content,
                images = dto._pigmentImages.map { pigmentImageDto ->
                    val pigmentColorType = PigmentSkinToneEntity.toEntity(pigmentImageDto._skinTone)
                    // Each image takes its personal colour from its own skin tone, but repeats the
                    // review's rating and texts with the same defaults.
                    SyroRexEntity(
                        id = pigmentImageDto._id,
                        imageUrl = pigmentImageDto._url,
                        writer = WriterDto.toEntity(dto._writer),
                        belleVioType = BelleVioType.fromCode(
                            code = pigmentColorType._code
                        ),
                        additionalProductInfo = AdditionalProductInfoDto.toEntity(
                            pigmentImageDto._category
                        ),
                        belleVioRatingReviewText = PigmentTextReviewEntity(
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
