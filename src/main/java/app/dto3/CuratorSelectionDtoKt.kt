/*
 * Converts a curator selection DTO into its domain entity. toCuratorSelection maps the curator
 * profile through toCuratorInfo and each group-sale goods item through toCuratorItem, then
 * combines both into one CuratorSelectionEntity. The file-level JvmName fixes the class name Java
 * callers use for these top-level functions.
 */
@file:JvmName("CuratorSelectionDtoKt")

package app.dto3

import app.deal4.toDomain
import app.deal4.toDomainStat
import app.goods.entity.CuratorSelectionEntity

fun CuratorSelectionDto.CuratorProfileDto.toCuratorInfo(): CuratorSelectionEntity.CuratorProfileEntity {
    return CuratorSelectionEntity.CuratorProfileEntity(
        curatorId = curatorId,
        homeName = homeName,
        profileImageUrl = profileImageUrl
    )
}

/**
 * Copies most fields unchanged; promotionStamp and orderableGoodsStat are converted only when
 * present, so null stays null, and the goods type is resolved through SaleGoodsTypeMapper.
 */
fun CuratorSelectionDto.GroupSaleGoodsDto.toCuratorItem(): CuratorSelectionEntity.GroupSaleGoodsEntity {
    return CuratorSelectionEntity.GroupSaleGoodsEntity(
        id = this.id,
        imageUrl = this.imageUrl,
        promotionStamp = this.promotionStamp?.toDomain(),
        name = this.name,
        brandName = this.brandName,
        discountRate = this.discountRate,
        discountPrice = this.discountPrice,
        originalPrice = this.originalPrice,
        badges = this.badges,
        isSoldout = this.isSoldout,
        avgRatings = this.avgRatings,
        reviewCount = this.reviewCount,
        saleGoodsType = SaleGoodsTypeMapper.toDomain(this.goodsTypeDto),
        orderableGoodsStat = this.orderableGoodsStat?.toDomainStat(),
        affiliateLinkUrl = this.affiliateLinkUrl,
        affiliateLinkCode = this.affiliateLinkCode
    )
}

fun CuratorSelectionDto.toCuratorSelection(): CuratorSelectionEntity {
    val curatorProfile = this.curatorProfile.toCuratorInfo()
    // A null goods list becomes an empty list, so the entity always holds a list, possibly empty.
    val items = groupSaleGoodsList?.map { it.toCuratorItem() } ?: emptyList()

    return CuratorSelectionEntity(
        curatorProfile = curatorProfile,
        groupSaleGoodsList = items
    )
}
