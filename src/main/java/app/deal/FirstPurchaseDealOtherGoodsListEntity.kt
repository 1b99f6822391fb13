package app.deal

import app.entity.SaleGoodsEntity

/**
 * Equality compares both the deep link and the goods list.
 */
internal data class FirstPurchaseDealOtherGoodsListEntity(
    val deepLink: String,
    val goodsList: List<SaleGoodsEntity>,
)
