package app.benefit.dto

import benefit.PointUsePromotion

/**
 * Null when landingLink is blank, e.g. "  "; title and postfix go unchecked.
 */
fun PointUsePromotionDto.toPointUsePromotion(): PointUsePromotion? {
    return PointUsePromotion(
        title = title,
        postfix = titlePostfix,
        landingLink = landingLink
    ).takeIf { it.landingLink.isNotBlank() }
}
