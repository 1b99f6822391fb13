package app.sample.dto

import app.deal4.toDomain
import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType
import app.velrara.VelraRaSectionContentsEntity

/**
 * Cover type is converted through toContentType, and the keyword list is passed through unchanged.
 */
fun VelraRaSectionContentsDto.CoverThumbnailDto.toSampleSectionContentsItem() =
    VelraRaSectionContentsEntity.CoverThumbnailEntity(
        title = coverTitle,
        url = coverUrl,
        contentType = coverType.toContentType(),
        keywordList = keywordList
    )

/**
 * A missing brand becomes brandId -1 with empty name and image URL, so the header never holds a
 * null brand.
 */
fun VelraRaSectionContentsDto.SummaryDto.toSampleSectionContentsHeader() =
    VelraRaSectionContentsEntity.SummaryEntity(
        goodsId = goodsIdValue,
        brandId = brandValue?.brandId ?: -1,
        brandName = brandValue?.brandName ?: "",
        brandImageUrl = brandValue?.brandImageUrl ?: ""
    )

/**
 * This exhaustive when means a new ThumbnailType will not compile until it gets a CoverMediaType
 * branch.
 */
fun VelraRaSectionContentsDto.ThumbnailType.toContentType() = when (this) {
    VelraRaSectionContentsDto.ThumbnailType.IMAGE -> VelraRaSectionContentsEntity.CoverMediaType.IMAGE
    VelraRaSectionContentsDto.ThumbnailType.VIDEO -> VelraRaSectionContentsEntity.CoverMediaType.VIDEO
}

/**
 * The featured item goes through toSampleGoods and gets SAMPLE type. List items go through toGoods
 * and get NORMAL type. List order is kept.
 */
fun VelraRaSectionContentsDto.toSampleSectionContents(): VelraRaSectionContentsEntity {
    val coverThumbnail = coverThumbnailDto.toSampleSectionContentsItem()
    val contentsImages = contentsImagesList
    val sampleGoods = sampleGoodsItem.toSampleGoods()
    val goodsList = goodsListItems.map { it.toGoods() }
    return VelraRaSectionContentsEntity(
        coverThumbnail = coverThumbnail,
        contentsImages = contentsImages,
        sampleGoods = sampleGoods,
        goodsList = goodsList
    )
}

/**
 * A missing discount rate or price becomes 0, and missing badge lists become empty.
 */
fun VelraRaSectionContentsDto.GoodsDto.toGoods(): SaleGoodsEntity = SaleGoodsEntity(
    goodsId = goodsIdValue,
    name = nameValue,
    thumbnail = imageUrlValue,
    percent = discountRateValue ?: 0,
    view = priceValue ?: 0,
    0,
    "",
    primaryBadgeList = primaryBadgeList ?: emptyList(),
    secondaryBadgeList = secondaryBadgeList ?: emptyList(),
    stamp = stampValue?.toDomain(),
    goodsType = GoodsType.NORMAL
)

/**
 * Sample goods always get percent and view 0. A missing sold-out flag means not sold out, and
 * missing ratings or review counts mean 0.
 */
fun VelraRaSectionContentsDto.GoodsDto.toSampleGoods(): SaleGoodsEntity = SaleGoodsEntity(
    goodsId = goodsIdValue,
    name = nameValue,
    thumbnail = imageUrlValue,
    percent = 0,
    view = 0,
    0,
    "",
    soldOut = soldOutFlag ?: false,
    stamp = stampValue?.toDomain(),
    averageRating = averageRatingValue ?: 0f,
    reviewCount = reviewCountValue ?: 0,
    goodsType = GoodsType.SAMPLE
)
