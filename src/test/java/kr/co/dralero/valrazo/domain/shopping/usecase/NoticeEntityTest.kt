/*
 * Checks that fromGoodsDetail takes noticeImgUrl from the goods noticeImages list and not from
 * descriptionImages, with the pair parsed from JSON by Gson.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.goods.entity.ProductGoodsPairEntity
import com.google.gson.Gson
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity.Companion.fromGoodsDetail
import org.junit.Assert.assertEquals
import org.junit.Test

class NoticeEntityTest {
    @Test
    fun theNoticeImageComesFromTheGoodsNoticeImages() {
        val pair = Gson().fromJson(
            """{"goods":{"descriptionImages":["detail.jpg"],"noticeImages":["notice.jpg"]}}""", ProductGoodsPairEntity::class.java
        )
        assertEquals("notice.jpg", pair.fromGoodsDetail().noticeImgUrl)
    }
}
