/*
 * Copies a PromotionStampDto's id and imageUrl unchanged into a PromotionStampEntity.
 */
package app.deal4

import app.entity.PromotionStampEntity

fun PromotionStampDto.toDomain(): PromotionStampEntity {
    return PromotionStampEntity(
        id = this.id,
        imageUrl = this.imageUrl
    )
}
