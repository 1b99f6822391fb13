/*
 * Groups one pigment entry's ids, url, nullable writer, category, two skin tones and text review;
 * abTests may be null, which is not the same as empty, and isBestBadge defaults to false.
 */
package pigment.review2

import app.pigment.PigmentCategoryEntity
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity

data class PigmentEntity(
    val id: Int,
    val productId: Int,
    val url: String,
    val writer: WriterEntity?,
    val category: PigmentCategoryEntity,
    val skinTone: SkinToneEntity,
    val pigmentTextReview: PigmentTextReviewEntity,
    val childSkinTone: SkinToneEntity,
    val abTests: List<AbTestEntity>?,
    val isDefaultView: Boolean,
    val isBestBadge: Boolean = false
)
