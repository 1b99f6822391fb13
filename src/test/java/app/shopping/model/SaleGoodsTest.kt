/*
 * Tests sale goods mapping and the expected-points helpers. Badge codes become badges and unknown
 * codes are dropped. Prices are formatted with separators and the won unit. Combined points keep
 * the last value per goods, and id lists are chunked with products ahead of goods.
 */
package app.shopping.model

import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType
import org.junit.Assert.assertEquals
import org.junit.Test
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds
import shopping.point.model.chunkEntities
import shopping.point.model.combine

class SaleGoodsTest {
    /**
     * Badge codes are split across three lists, and "NOPE" matches no known badge.
     */
    private val entity = SaleGoodsEntity(
        index = 7,
        goodsName = "goods",
        imageUrl = "",
        discountRate = 15,
        discountPrice = 12000,
        originalPrice = 14000,
        brandName = "brand",
        badges = listOf("COUPN"),
        primaryBadges = listOf("FREDV", "NOPE"),
        secondaryBadges = listOf("OPLSO"),
        stamp = null,
        type = GoodsType.NORMAL,
    )

    @Test
    fun fromEntityJoinsPrimaryAndSecondaryBadgesAndDropsUnknownCodes() {
        val goods = SaleGoods.fromEntity(entity)
        assertEquals(7, goods.goodsId)
        // By default the primary badges come first, then the secondary ones; "NOPE" is dropped and
        // the plain badges list is ignored.
        assertEquals(listOf(SaleGoodsBadge.FREE_DELIVERY, SaleGoodsBadge.ONE_PLUS_ONE), goods.badges)
        // useBadgesOnly reads only the plain badges list.
        assertEquals(listOf(SaleGoodsBadge.COUPON), SaleGoods.fromEntity(entity, useBadgesOnly = true).badges)
    }

    @Test
    fun pricesAreFormattedWithSeparatorsAndUnit() {
        val goods = SaleGoods.fromEntity(entity)
        assertEquals("15%", goods.discountRateText)
        assertEquals("12,000원", goods.discountPriceWithUnit)
        assertEquals("14,000원", goods.originalPriceWithUnit)
    }

    @Test
    fun combinedPointsKeepTheLastPointOfARepeatedGoods() {
        val first = ExpectedPointsEarned(emptyList(), listOf(ExpectedPointsEarned.PointEntity(1, 10)))
        val second = ExpectedPointsEarned(emptyList(), listOf(ExpectedPointsEarned.PointEntity(1, 30)))
        // Goods 1 appears with 10 and then with 30, and the later 30 wins.
        assertEquals(mapOf(1 to 30), listOf(first, second).combine().toGoodsPointMap())
    }

    @Test
    fun idsAreChunkedProductsFirst() {
        // With a chunk size of 2, products 1 to 3 give [1, 2] and [3], and goods 4 gets its own
        // chunk rather than sharing one with a product.
        val chunks = ExpectedPointsEarnedIds(productIds = listOf(1, 2, 3), goodsIds = listOf(4)).chunkEntities(2)
        assertEquals(
            listOf(
                ExpectedPointsEarnedIds(productIds = listOf(1, 2), goodsIds = emptyList()),
                ExpectedPointsEarnedIds(productIds = listOf(3), goodsIds = emptyList()),
                ExpectedPointsEarnedIds(productIds = emptyList(), goodsIds = listOf(4)),
            ),
            chunks,
        )
    }
}
