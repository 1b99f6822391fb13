/*
 * Holds a goods item's short notice text and first notice image, built from a product-goods pair
 * or from fixed sample or empty values. Both fields are null when the data is absent.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.goods.entity.ProductGoodsPairEntity

data class NoticeEntity(
    val shortNotice: String?,
    val noticeImgUrl: String?,
) {

    companion object {

        /**
         * Only the first notice image is kept, and an empty or missing image list gives null.
         */
        fun ProductGoodsPairEntity.fromGoodsDetail(): NoticeEntity {
            val goodsEntity = this@fromGoodsDetail.goods
            // An empty notice string becomes null, the same as a missing one, so callers need only
            // a null check.
            return NoticeEntity(
                shortNotice = if (goodsEntity?.shortNotice.isNullOrEmpty()) {
                    null
                } else {
                    goodsEntity?.shortNotice
                },
                noticeImgUrl = goodsEntity?.noticeImages?.firstOrNull()
            )
        }

        /**
         * Fixed sample content that does not depend on any loaded data.
         */
        fun createSample(): NoticeEntity {
            return NoticeEntity(
                shortNotice = "1인당 2개 이상 구매 시 구매 취소 됩니다.",
                noticeImgUrl = "https://img.shop.example/commerce/goods/14982_14134301mcontent.jpg"
            )
        }

        fun createEmpty(): NoticeEntity {
            return NoticeEntity(
                shortNotice = null,
                noticeImgUrl = null
            )
        }
    }
}
