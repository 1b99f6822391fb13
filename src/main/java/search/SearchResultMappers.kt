package search

import app.deal4.toDomain
import app.dto3.SaleGoodsTypeMapper
import app.entity.SaleGoodsEntity
import product.EntranceTrendGoodsEntity as EntranceTrendGoods

fun EntranceTrendGoodsDto.RankDto.toDomainGoods(): EntranceTrendGoods.RankEntity {
    return EntranceTrendGoods.RankEntity(ranking, rankingChange)
}

/**
 * Goods are always built, while rank is null when the DTO has no rank.
 */
fun EntranceTrendGoodsDto.toDomainProduct(): EntranceTrendGoods {
    return EntranceTrendGoods(
        goods = this.toDomainResult(),
        rank = this.rank?.toDomainGoods()
    )
}

/**
 * Null badge lists become empty lists, the stamp is mapped only when present, and the goods type
 * comes from SaleGoodsTypeMapper.
 */
fun EntranceTrendGoodsDto.toDomainResult(): SaleGoodsEntity {
    return SaleGoodsEntity(
        index = this.id,
        goodsName = this.goodsName,
        imageUrl = this.imageUrl,
        discountRate = this.discountRate,
        discountPrice = this.discountPrice,
        originalPrice = this.originalPrice,
        brandName = this.brandName,
        isSoldOut = this.isSoldOut,
        primaryBadges = this.primaryBadges ?: emptyList(),
        secondaryBadges = this.secondaryBadges ?: emptyList(),
        stamp = stamp?.toDomain(),
        reviewCount = this.reviewCount,
        averageRating = this.averageRating,
        type = SaleGoodsTypeMapper.toDomain(this.goodsTypeDto)
    )
}
