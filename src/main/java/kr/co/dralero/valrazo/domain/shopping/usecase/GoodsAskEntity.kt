/*
 * Holds the display strings for a product's inquiry section, built either from a product-goods
 * pair or as fixed sample and empty values; each of the three companion factories leaves the four
 * query and guide fields as empty strings.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.goods.entity.ProductGoodsPairEntity as ProductGoodsPair
import app.extension.PriceFormatter

data class GoodsAskEntity(
    val goodsAskCnt: String,
    val askListQuery: String,
    val goodsNotifyQuery: String,
    val goodReturnGuide : String,
    val partnerQuery : String
) {
    companion object {
        /**
         * A missing goods or askCount becomes 0 before PriceFormatter formats it, so goodsAskCnt
         * is never built from null.
         */
        fun ProductGoodsPair.fromProductGoodsPair(): GoodsAskEntity {
            return GoodsAskEntity(
                goodsAskCnt = PriceFormatter.format(goods?.askCount ?: 0),
                askListQuery = "",
                goodsNotifyQuery = "",
                goodReturnGuide = "",
                partnerQuery = ""
            )
        }

        fun sample(): GoodsAskEntity {
            return GoodsAskEntity(
                goodsAskCnt = "3,283",
                askListQuery = "",
                goodsNotifyQuery = "",
                goodReturnGuide = "",
                partnerQuery = ""
            )
        }
        fun empty(): GoodsAskEntity {
            return GoodsAskEntity(
                goodsAskCnt = "",
                askListQuery = "",
                goodsNotifyQuery = "",
                goodReturnGuide = "",
                partnerQuery = ""
            )
        }
    }
}
