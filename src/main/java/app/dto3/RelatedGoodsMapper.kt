/*
 * Maps a related-goods DTO to SaleGoodsEntity, filling null DTO fields with defaults and setting
 * fixed values for data the DTO lacks.
 */
package app.dto3

import app.deal4.toDomain
import app.entity.SaleGoodsEntity

fun RelatedGoodsDto.toDomain(): SaleGoodsEntity {
    val primal = primaryBadges
    val secondary = secondaryBadges
    // The fixed values are an empty brand name, reviewCount -1 and averageRating -1f; primary
    // badges come first, so ["A"] and ["B"] give badges ["A","B"].
    return SaleGoodsEntity(
        index = id,
        goodsName = name,
        imageUrl = imageUrl,
        discountRate = discountRate ?: 0,
        discountPrice = price,
        originalPrice = consumerPrice,
        brandName = "",
        isSoldOut = isSoldout ?: false,
        badges = primal + secondary,
        primaryBadges = primal,
        secondaryBadges = secondary,
        stamp = stamp?.toDomain(),
        reviewCount = -1,
        averageRating = -1f,
        type = SaleGoodsTypeMapper.toDomain(goodsTypeDto),
        orderableGoodsStat = null
    )
}
