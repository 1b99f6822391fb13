/*
 * Maps the persistence entity into the comparison model, converting nested entity types through
 * per-type mappers while scalar and nullable fields carry over unchanged.
 */
package app.compare.model

import app.model3.CompareCosmeticEntity
import app.model3.SkinInfoEntity

/**
 * Copies each entity field. Keywords, rankings and the
 * three skin infos are converted, while cosmedical and saleGoodsIds pass through as-is.
 */
fun CompareCosmeticEntity.toCompareCosmetic(): CompareCosmetic = CompareCosmetic(
    productId = productId,
    encryptedProductId = encryptedProductId,
    imgUrl = imgUrl,
    brandName = brandName,
    brand = brand,
    name = name,
    subProductId = subProductId,
    reviewCount = reviewCount,
    keywords = keywords.map { it.toModel() },
    rankings = rankings.map { it.toRanking() },
    twentyCount = twentyCount,
    allergyCount = allergyCount,
    skinTypeOily = skinTypeOily.toModel(),
    skinTypeDry = skinTypeDry.toModel(),
    skinTypeSensitive = skinTypeSensitive.toModel(),
    cosmedical = cosmedical,
    saleGoodsIds = saleGoodsIds,
    subProductName = subProductName,
    reviewRatings = reviewRatings,
    price = price,
    discountRate = discountRate,
    unit = unit
)

/**
 * Passes good and bad by position, so SkinInfo's constructor must list them in that order;
 * reordering its parameters would silently swap the two values if they share a type.
 */
fun SkinInfoEntity.toModel(): SkinInfo = SkinInfo(good, bad)
