/*
 * Reports a product view with the given count increment through the activity's view model; the !!
 * throws when the detail has no goods.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import productdetail.model.ProductDetail

class ProductViewEventSender(
    private val activity: ProductDetailActivity,
    private val productDetail: ProductDetail,
    private val increasedCount: Int
) {
    suspend fun send() {
        activity.provideProductViewModel().sendProductViewEvent(productDetail.goodsNullable!!.productId, increasedCount)
    }

}
