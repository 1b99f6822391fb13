/*
 * Converts daily-specials goods DTOs into DailySpecialsGoodsEntity objects. Each one wraps a
 * SaleGoodsEntity built from the DTO fields, with the goods type fixed to NORMAL.
 */
package app.deal4

import app.entity.DailySpecialsGoodsEntity
import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType

/**
 * A missing brand name becomes an empty string, type is always NORMAL, and the trailing
 * positional argument is always false.
 */
fun DailySpecialsOngoingGoodsDto.toDailySpecialsGoods(): DailySpecialsGoodsEntity = DailySpecialsGoodsEntity(
    dailySpecialsId = dailySpecialsId,
    goods = SaleGoodsEntity(
        index = id,
        goodsName = name,
        imageUrl = imageUrl,
        discountRate = discountRate,
        discountPrice = discountPrice,
        originalPrice = originalPrice,
        brandName = brandName.orEmpty(),
        isSoldOut = isSoldOut,
        stamp = stamp?.toDomain(),
        primaryBadges = primaryBadges,
        secondaryBadges = secondaryBadges,
        type = GoodsType.NORMAL
    ),
    false
)

/**
 * Scheduled goods carry no price data here, so discount rate, discount price and original price
 * are all 0 and stamp is null. The last argument is notificationReceiving rather than a constant
 * false.
 */
fun DailySpecialsScheduledGoodsDto.toGoods(): DailySpecialsGoodsEntity {
	return DailySpecialsGoodsEntity(
		dailySpecialsId,
		SaleGoodsEntity(
			index = id,
			goodsName = name,
			imageUrl = imageUrl,
			discountRate = 0,
			discountPrice = 0,
			originalPrice = 0,
			brandName = brandName ?: "",
			isSoldOut = isSoldOut,
			stamp = null,
			type = GoodsType.NORMAL,
		),
		notificationReceiving,
	)
}
