/*
 * Maps PopularDealEventDto and its event type onto PopularDealEventEntity, turning each constant
 * into the one with the same name.
 */
package app.deal4

import app.entity.PopularDealEventEntity

fun PopularDealEventDto.EventType.toDomainEventType(): PopularDealEventEntity.PopularDealType {
    // This when is exhaustive, so adding a DTO constant stops compilation until it gets a domain
    // mapping here.
    return when (this) {
        PopularDealEventDto.EventType.EVENT -> PopularDealEventEntity.PopularDealType.EVENT
        PopularDealEventDto.EventType.HIDDEN -> PopularDealEventEntity.PopularDealType.HIDDEN
        PopularDealEventDto.EventType.SHOPPING_TAB -> PopularDealEventEntity.PopularDealType.SHOPPING_TAB
    }
}

/**
 * id and imageUrl pass through unchanged.
 */
fun PopularDealEventDto.toDomain(): PopularDealEventEntity {
    // A null type, as from an unknown or missing code, becomes HIDDEN.
    return PopularDealEventEntity(
        eventId = this.id,
        bannerImageUrl = this.imageUrl,
        type = this.type?.toDomainEventType() ?: PopularDealEventEntity.PopularDealType.HIDDEN
    )
}
