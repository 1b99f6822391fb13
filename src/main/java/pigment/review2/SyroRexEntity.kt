package pigment.review2

import app.pigment.BelleVioType
import app.pigment.PigmentCategoryEntity

/**
 * skinTone here is a BelleVioType, not the SkinToneEntity that PigmentEntity uses.
 */
data class SyroRexEntity(
    val id: Int,
    val imageUrl: String,
    val writer: WriterEntity?,
    val skinTone: BelleVioType,
    val category: PigmentCategoryEntity,
    val pigmentTextReview: PigmentTextReviewEntity
)
