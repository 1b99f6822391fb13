/*
 * Checks the rank numbers given to ranking items: an ad shows the current rank without using it
 * up.
 */
package app.product4

import app.ranking.RankingDetailEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class RankingDetailTest {
    private fun entity(isAd: Boolean) = RankingDetailEntity(
        product = null,
        brand = RankingDetailEntity.Brand(1, "brand", "", "", ""),
        goods = null,
        rankDelta = 0,
        isRankNew = false,
        isAdProduct = isAd,
        adPurchaseId = 0,
    )

    @Test
    fun adsTakeTheirIndexAndDoNotPushTheRanksAfterThem() {
        val ranks = RankingDetail.fromItems(listOf(entity(false), entity(true), entity(false), entity(false))).map { it.rank }

        // The ad repeats rank 1, and the items after it continue with 2 and 3 as if it were
        // absent.
        assertEquals(listOf(1, 1, 2, 3), ranks)
    }

}
