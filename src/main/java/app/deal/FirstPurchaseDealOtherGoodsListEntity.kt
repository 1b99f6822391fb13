/*
 * Groups a deep link with a list of sale goods for first-purchase deals.
 */
package app.deal

import app.entity.SaleGoodsEntity

data class FirstPurchaseDealOtherGoodsListEntity(
    val deepLink: String,
    val goodsList: List<SaleGoodsEntity>,
)
