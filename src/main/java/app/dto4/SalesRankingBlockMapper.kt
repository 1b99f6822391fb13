/*
 * Turns sales-ranking DTOs into entity objects. The block mapper calls the per-good mapper on each
 * element of goods.
 */
package app.dto4

import app.deal2.SalesRankingBlockEntity

/**
 * Flattens the nested rank into ranking and rankingChange, passing a null change through
 * unchanged, and renames defaultDeliveryIsFree to isFreeDelivery.
 */
fun SalesRankingBlockDto.GoodsDto.toSalesRankingGoods(): SalesRankingBlockEntity.GoodsEntity =
    SalesRankingBlockEntity.GoodsEntity(
        id                    = id,
        ranking               = rank.ranking,
        rankingChange         = rank.rankingChange,
        name                  = name,
        brandName             = brandName,
        imageUrl              = imageUrl,
        discountRate          = discountRate,
        discountPrice         = discountPrice,
        originalPrice         = originalPrice,
        isSoldOut             = isSoldOut,
        avgRatings            = avgRatings,
        reviewCount           = reviewCount,
        isFreeDelivery = defaultDeliveryIsFree
    )

/**
 * The DTO carries no block id, so the caller supplies it. Goods keep their order and count.
 */
fun SalesRankingBlockDto.toSalesRankingBlock(id: Int): SalesRankingBlockEntity =
    SalesRankingBlockEntity(
        id = id,
        title = title,
        subTitle = subTitle,
        goods = goods.map { it.toSalesRankingGoods() }
    )
