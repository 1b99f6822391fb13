/*
 * Immutable snapshot of one sample goods item; stamp and catchPhrase are nullable, so callers must
 * handle their absence.
 */
package app.velrara

import app.entity.PromotionStampEntity
import app.goods.entity.CategoryEntity

data class SampleGoodsEntity(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val brandName: String,
    val isSoldOut: Boolean,
    val categories: List<CategoryEntity>,
    val deliveryPolicyDescription: String,
    val stamp: PromotionStampEntity?,
    val catchPhrase: String?
)
