/*
 * Turns a ranking row into a product card; both functions return null when the row has no product.
 * In both, rank is 0 and obsolete is false, and sale is set only for a non-obsolete product with a
 * discount rate above zero. toProductCardEntity copies packageInfo into buyInfo as it stands.
 * toPriceCardEntity joins packageInfo with the formatted price.
 */
@file:JvmName("ProductCardEntityKt")

package app.product

import app.extension.format
import app.ranking.RankingDetailEntity

fun RankingDetailEntity.toProductCardEntity(): ProductCardEntity? {
    // A row without a product yields no card. Past this check, product is used as non-null.
    product ?: return null
    return ProductCardEntity(
        productId = product.id,
        encryptedProductId = product.encryptedProductId ?: "",
        name = product.name,
        brandName = brand.name,
        brand = brand.name,
        reviewCount = product.reviewCnt,
        avgRatings = product.reviewRating,
        adPurchaseIndex = adPurchaseId,
        rank = 0,
        rankDelta = rankDelta,
        rankDeltaNew = isRankNew,
        buyInfo = product.packageInfo,
        obsolete = false,
        sale = if (!product.obsolete) {
            (goods?.discountRate ?: 0) > 0
        } else {
            // A null discount rate counts as 0, so a product only shows as on sale with a positive
            // rate.
            false
        },
        awardTitle = null,
        imageUrl = product.image
    )
}

/**
 * buyInfo is never null here: with no package info and no price it becomes " / -".
 */
fun RankingDetailEntity.toPriceCardEntity(): ProductCardEntity? {
    product ?: return null
    return ProductCardEntity(
        productId = product.id,
        encryptedProductId = product.encryptedProductId ?: "",
        name = product.name,
        brandName = brand.name,
        brand = brand.name,
        imageUrl = product.image,
        buyInfo = "${product.packageInfo.orEmpty()} / ${product.price?.let { "${it.format()}원" } ?: "-"}",
        reviewCount = product.reviewCnt,
        avgRatings = product.reviewRating,
        adPurchaseIndex = adPurchaseId,
        rank = 0,
        rankDelta = rankDelta,
        rankDeltaNew = isRankNew,
        obsolete = false,
        sale = if (!product.obsolete) {
            (goods?.discountRate ?: 0) > 0
        } else {
            // An obsolete product is never marked on sale, whatever its discount.
            false
        },
        awardTitle = null,
    )
}
