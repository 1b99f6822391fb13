package shopping.model

import app.entity.PromotionStampEntity
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp

/**
 * Keeps id and imageUrl as is.
 */
fun PromotionStampEntity.toPromotionStamp(): PromotionStamp {
    return PromotionStamp(
        id = id,
        imageUrl = imageUrl
    )
}
