/*
 * Extension functions that convert a time-deal block DTO and its goods into domain entities. The
 * block mapper calls the goods mapper for the nested goods object.
 */
package app.dto4

import app.deal2.TimeDealSingleBlockEntity

/**
 * The DTO has no id of its own, so the caller supplies blockId as the entity id.
 */
fun TimeDealSingleBlockDto.toTimeDealSingleBlock(
    blockId: Int
) = TimeDealSingleBlockEntity(
    id = blockId,
    title = this.title,
    subTitle = this.subTitle,
    imageUrl = this.imageUrl,
    endDateTime = this.endDateTime,
    dealEventId = this.dealEventId,
    goods = this.goods.toGoods()
)

/**
 * Renames two fields: savingsFromRecentHigh becomes priceDropFromUsual and stays nullable, and
 * defaultDeliveryIsFree becomes isFreeDelivery.
 */
fun TimeDealSingleBlockDto.GoodsDto.toGoods() = TimeDealSingleBlockEntity.GoodsEntity(
    id = this.id,
    name = this.name,
    brandName = this.brandName,
    discountRate = this.discountRate,
    discountPrice = this.discountPrice,
    originalPrice = this.originalPrice,
    isSoldOut = this.isSoldOut,
    avgRatings = this.avgRatings,
    reviewCount = this.reviewCount,
    priceDropFromUsual = this.savingsFromRecentHigh,
    isFreeDelivery = this.defaultDeliveryIsFree
)
