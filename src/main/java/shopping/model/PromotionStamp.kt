package shopping.model

import app.entity.PromotionStampEntity
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp

/**
 * Maps the entity's image field to imageUrl and keeps id as is.
 */
fun PromotionStampEntity.toPromotionStamp(): PromotionStamp {
    return PromotionStamp(
        id = id,
        imageUrl = image
    )
}
