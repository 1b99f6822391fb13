package search

import app.deal4.toDomain
import app.dto3.SaleGoodsTypeMapper
import app.entity.SaleGoodsEntity
import app.product.EntranceTrendGoods

fun EntranceTrendGoodsDto.RankDto.toDomainGoods(): EntranceTrendGoods.RankEntity {
    return EntranceTrendGoods.RankEntity(ranking, rankingChangeValue)
}

/**
 * Rank stays null when the payload has no rank block.
 */
fun EntranceTrendGoodsDto.toDomainProduct(): EntranceTrendGoods {
    return EntranceTrendGoods(
        result = this.toDomainResult(),
        rank = this.rankDto?.toDomainGoods()
    )
}

/**
 * Absent badge lists become empty lists and an absent stamp stays null. The goods type always goes
 * through SaleGoodsTypeMapper.
 */
fun EntranceTrendGoodsDto.toDomainResult(): SaleGoodsEntity {
    return SaleGoodsEntity(
        index = this.goodsId,
        goodsName = this.goodsNameText,
        imageUrl = this.imageUrlValue,
        discountRate = this.discountRateValue,
        discountPrice = this.discountPriceValue,
        originalPrice = this.originalPriceValue,
        brandName = this.brand,
        soldOut = this.isSoldOutValue,
        primaryBadges = this.primaryBadgesList ?: emptyList(),
        secondaryBadges = this.secondaryBadgesList ?: emptyList(),
        stamp = stampValue?.toDomain(),
        reviewCount = this.reviewCountValue,
        averageRating = this.rating,
        type = SaleGoodsTypeMapper.toDomain(this.goodsTypeDto)
    )
}
