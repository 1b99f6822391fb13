/*
 * Applies each emitted count increment, together with the current product's goods, through the
 * activity; while the detail or its goods is null, nothing happens.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import kotlinx.coroutines.flow.FlowCollector

class ViewCountCollector(
    private val activity: ProductDetailActivity
) : FlowCollector<Int> {

    override suspend fun emit(increasedCount: Int) {
        val productDetail = activity.provideProductViewModel().productDetail.value
        productDetail?.goodsNullable?.let { goods ->
            activity.applyWishIndexFromArgs(goods, increasedCount)
        }
    }
}
