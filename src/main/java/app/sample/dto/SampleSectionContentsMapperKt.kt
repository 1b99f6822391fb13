/*
 * Converts a section-contents DTO into its domain entity. The top-level mapper builds the cover
 * thumbnail and passes the content images through unchanged. It turns the sample goods into a
 * sale-goods entity typed SAMPLE and each listed goods into one typed NORMAL. Absent numeric and
 * list fields are filled with defaults.
 */
package app.sample.dto

import app.deal4.toDomain
import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType
import app.velrara.VelraRaSectionContentsEntity

fun VelraRaSectionContentsDto.CoverThumbnailDto.toSampleSectionContentsItem() =
    VelraRaSectionContentsEntity.CoverThumbnailEntity(
        title = title,
        thumbnailUrl = thumbnailUrl,
        thumbnailType = thumbnailType.toContentType(),
        keywords = keywords
    )

/**
 * A missing brand gives brand id -1 and an empty name and image URL, so the entity never holds a
 * null brand value.
 */
fun VelraRaSectionContentsDto.SummaryDto.toSampleSectionContentsHeader() =
    VelraRaSectionContentsEntity.SummaryEntity(
        goodsId = goodsId,
        brandId = brand?.id ?: -1,
        brandName = brand?.name ?: "",
        brandImageUrl = brand?.imageUrl ?: ""
    )

/**
 * The when covers both thumbnail types, so adding a DTO constant will not compile until it is
 * mapped here.
 */
fun VelraRaSectionContentsDto.ThumbnailType.toContentType() = when (this) {
    VelraRaSectionContentsDto.ThumbnailType.IMAGE -> VelraRaSectionContentsEntity.CoverMediaType.IMAGE
    VelraRaSectionContentsDto.ThumbnailType.VIDEO -> VelraRaSectionContentsEntity.CoverMediaType.VIDEO
}

/**
 * Only sampleGoods goes through toSampleGoods; every goodsList entry goes through toGoods, keeping
 * list order.
 */
fun VelraRaSectionContentsDto.toSampleSectionContents(): VelraRaSectionContentsEntity {
    val coverThumbnail = coverThumbnail.toSampleSectionContentsItem()
    val contentsImages = contentsImages
    val sampleGoods = sampleGoods.toSampleGoods()
    val goodsList = goodsList.map { it.toGoods() }
    return VelraRaSectionContentsEntity(
        coverThumbnail = coverThumbnail,
        contentsImages = contentsImages,
        sampleGoods = sampleGoods,
        goodsList = goodsList
    )
}

/**
 * An absent discount rate or price becomes 0, and absent badge lists become empty. The unnamed 0
 * and empty string fill the constructor's sixth and seventh parameters by position, so they must
 * stay in place.
 */
fun VelraRaSectionContentsDto.GoodsDto.toGoods(): SaleGoodsEntity = SaleGoodsEntity(
    index = id,
    goodsName = name,
    imageUrl = image_url,
    discountRate = discountRate ?: 0,
    discountPrice = price ?: 0,
    0,
    "",
    primaryBadges = primaryBadges ?: emptyList(),
    secondaryBadges = secondaryBadges ?: emptyList(),
    stamp = stamp?.toDomain(),
    type = GoodsType.NORMAL
)

/**
 * Sample goods always get discount rate and price 0. A missing sold-out flag means not sold out, and
 * missing ratings or review counts mean 0.
 */
fun VelraRaSectionContentsDto.GoodsDto.toSampleGoods(): SaleGoodsEntity = SaleGoodsEntity(
    index = id,
    goodsName = name,
    imageUrl = image_url,
    discountRate = 0,
    discountPrice = 0,
    0,
    "",
    isSoldOut = isSoldOut ?: false,
    stamp = stamp?.toDomain(),
    averageRating = averageRating ?: 0f,
    reviewCount = reviewCount ?: 0,
    type = GoodsType.SAMPLE
)
