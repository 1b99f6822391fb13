/*
 * Converts a compare-list product between its entity, its stored copy and its request form, and
 * turns a server cosmetic comparison into an entity. The entity and the stored form carry the same
 * five fields in the same order, so converting one way and back keeps every value. The request
 * form keeps only the ids.
 */
package dto

import app.dto.CompareCosmeticDto
import app.dto.CompareProductDto
import app.dto.CompareProductRequestDto
import app.model3.CompareCosmeticEntity
import app.model3.CompareProductEntity
import app.model3.KeywordEntity
import app.model3.RankingEntity
import app.model3.SkinInfoEntity

// Compare list: stored form (preferences JSON), request form and server answer of CompareProductRepositoryImpl.

fun CompareProductDto.toCompareProduct(): CompareProductEntity =
    CompareProductEntity(productId, encryptedProductId, subProductId, imageUrl, productType)

/**
 * Inverse of toCompareProduct: it passes the same five fields positionally, so the order must
 * match the constructor.
 */
fun CompareProductEntity.toStorageDto(): CompareProductDto =
    CompareProductDto(productId, encryptedProductId, subProductId, imageUrl, productType)

/**
 * Keeps only the three ids; imageUrl and productType are dropped.
 */
fun CompareProductEntity.toDto(): CompareProductRequestDto =
    CompareProductRequestDto(productId, encryptedProductId, subProductId)

/**
 * Renames the server's index fields to id fields (productIndex to productId, saleGoodsIndexList to
 * saleGoodsIds, avgRatings to reviewRatings). It rebuilds keywords, rankings and each skin type's
 * good and bad counts as entity types, and an empty keyword or rank list stays empty.
 */
fun CompareCosmeticDto.toEntity(): CompareCosmeticEntity = CompareCosmeticEntity(
    productId = productIndex,
    encryptedProductId = encryptedProductIndex,
    imgUrl = imgUrl,
    brandName = brandName,
    brand = brand,
    name = name,
    subProductId = subProductIndex,
    reviewCount = reviewCount,
    keywords = keywords.map { KeywordEntity(it.index, it.name) },
    rankings = ranks.map { RankingEntity(it.name, it.rank, it.categoryCode, it.rankingId, it.previewId) },
    twentyCount = twentyCount,
    allergyCount = allergyCount,
    skinTypeOily = SkinInfoEntity(skinTypeOily.good, skinTypeOily.bad),
    skinTypeDry = SkinInfoEntity(skinTypeDry.good, skinTypeDry.bad),
    skinTypeSensitive = SkinInfoEntity(skinTypeSensitive.good, skinTypeSensitive.bad),
    cosmedical = cosmedical,
    saleGoodsIds = saleGoodsIndexList,
    subProductName = subProductName,
    reviewRatings = avgRatings,
    price = price,
    discountRate = discountRate,
    unit = unit,
)
