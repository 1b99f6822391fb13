/*
 * Converts a promotion DTO into a PointUsePromotionEntity, or null when it has no usable landing
 * link.
 */
package app.benefit.dto

import benefit.PointUsePromotionEntity

fun PointUsePromotionDto.toPointUsePromotion(): PointUsePromotionEntity? {
    // Builds the entity first, then takeIf returns null if landingLink is empty or whitespace
    // only, such as " ".
    return PointUsePromotionEntity(
        title = title,
        titlePostfix = titlePostfix,
        landingLink = landingLink
    ).takeIf { it.landingLink.isNotBlank() }
}
